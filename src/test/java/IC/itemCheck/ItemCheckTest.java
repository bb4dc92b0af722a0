/*
 * Drives the plugin through the stub server. Each test loads it from a temp folder with a YAML
 * config: cluster threshold 3, auto-quarantine at one flag, a zero-hour tracking window and small
 * book limits. It then fills the player's first 36 slots and checks scan counts, console messages
 * and storage. Timers advance by ticking the stub scheduler, 20 ticks per call to second().
 */
package IC.itemCheck;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.sql.DriverManager;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.*;
import org.junit.*;

public class ItemCheckTest {
    private final Player player = new Player("Steve", GameMode.CREATIVE);
    private Path dir;
    private ItemCheck plugin;

    @Before
    public void start() throws Exception {
        dir = Files.createTempDirectory("itemcheck");
        // Passes only the closing brace, because the base config text leaves its top-level map
        // open.
        start("}");
    }

    private void start(String config) throws Exception {
        // Callers of start(String) finish this flow map: either "}" alone, or extra entries
        // followed by "}".
        Files.writeString(dir.resolve("config.yml"), "{cluster: {threshold: 3}, quarantine: {auto-quarantine: true, min-flags: 1}, save-interval: 1,"
                + " performance: {cleanup-interval: 2}, tracking: {time-window-hours: 0}, books: {max-pages: 1, max-page-length: 5},"
                + " valuable-items: [DIAMOND, SHULKER_BOX]" + config);
        // Main.load builds a fresh stub server with an empty player list, so the player is added
        // again after each load.
        plugin = (ItemCheck) Main.load(dir.toFile());
        Bukkit.getOnlinePlayers().add(player);
    }

    private String run(String command) {
        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command);
        // Returns every console message so far, not only the reply to this command.
        return String.join("\n", Bukkit.getConsoleSender().messages);
    }

    private int scan(ItemStack... items) {
        // Arrays.copyOf pads with nulls to 36 slots, so slots not given are cleared.
        System.arraycopy(Arrays.copyOf(items, 36), 0, player.getInventory().getContents(), 0, 36);
        return plugin.scanPlayerInventory(player);
    }

    private static ItemStack item(Material type, String... pages) {
        ItemStack item = new ItemStack(type, 1);
        if (item.getItemMeta() instanceof BookMeta book) {
            book.addPage(pages);
        }
        return item;
    }

    private static ItemStack box(ItemStack... items) {
        ItemStack box = item(SHULKER_BOX);
        // Copies the items into the box's inventory starting at slot 0.
        System.arraycopy(items, 0, ((BlockStateMeta) box.getItemMeta()).getBlockState().getInventory().getContents(), 0, items.length);
        return box;
    }

    private void second() {
        // 20 ticks make one second of game time.
        for (int tick = 0; tick < 20; tick++) {
            Bukkit.getScheduler().tick();
        }
    }

    @Test
    public void commands() {
        for (String command : new String[] {"stats", "scan Nobody", "scan Steve", "", "debug"}) {
            run("antidupe " + command);
        }
        // (?s) lets .* span lines. The pattern checks replies in command order: stats, unknown
        // player, Steve's scan, usage for the bare command, then debug switched on.
        assertTrue(run("").matches("(?s).*items: 0\nPlayer not found\nSteve: 0 .*\n/antidupe scan.*\nDebug mode: true"));
        var command = plugin.getCommand("antidupe");
        // A null sender works because onTabComplete never reads it. Prefix "s" offers scan and
        // stats, and an empty second word offers every online player.
        assertEquals("[scan, stats][Steve]", "" + command.tabComplete(null, "", new String[] {"s"})
                + command.tabComplete(null, "", new String[] {"scan", ""}));
    }

    @Test
    public void scanStampsFlagsAndQuarantines() {
        ItemStack first = item(DIAMOND);
        // Three diamonds within the window reach threshold 3. With min-flags 1, the third is
        // quarantined, which empties slot 2.
        assertEquals(1, scan(first, item(DIAMOND), item(DIAMOND)));
        assertNull(player.getInventory().getContents()[2]);
        assertTrue(run("").endsWith("Steve, flags: [CLUSTER]"));
        String id = plugin.getItemIDManager().getItemId(first);
        scan(first);
        // Scanning again keeps the id stamped on the first scan.
        assertEquals(id, plugin.getItemIDManager().getItemId(first));
    }

    @Test
    public void shulkerBoxes() {
        // The sum covers four scans: a nested box, 65 diamonds above the stack limit of 64, an
        // empty box, and two boxes with identical contents.
        assertEquals(3, scan(box(box())) + scan(box(new ItemStack(DIAMOND, 65))) + scan(box()) + scan(box(item(DIAMOND)), box(item(DIAMOND))));
        assertEquals(2, plugin.getItemTracker().getTrackedItems().size());
    }

    @Test
    public void rollback() {
        scan();
        scan(item(DIAMOND));
        // The captures go empty, one diamond, empty, which is the pattern detectRollback matches.
        assertEquals(1, scan());
    }

    @Test
    public void books() {
        scan(item(WRITABLE_BOOK, "a", "b"), item(WRITABLE_BOOK, "abcdef"), item(WRITABLE_BOOK, "a"));
        // split gives n+1 parts for n matches, so 3 means two books were reported: two pages
        // against max-pages 1, and six characters against max-page-length 5.
        assertEquals(3, run("").split("Oversized book").length);
    }

    @Test
    public void fileStorageAndTimers() throws Exception {
        scan(item(DIAMOND));
        second();
        // After the first second, the save timer has written the diamond's line.
        assertEquals(1, Files.readAllLines(dir.resolve("items.csv")).size());
        second();
        // After the second second, cleanup with a zero-hour window has removed the fingerprint.
        assertEquals(0, plugin.getItemTracker().getTrackedItems().size());
    }

    @Test
    public void reload() throws Exception {
        // Both files change on disk before the reload command, so the reply and the scan show
        // whether each was read again.
        Files.writeString(dir.resolve("config.yml"), "valuable-items: []");
        Files.writeString(dir.resolve("messages.yml"), "reloaded: Done");
        assertTrue(run("antidupe reload").endsWith("Done"));
        scan(item(DIAMOND));
        // With the valuable-items list now empty, a scanned diamond is no longer tracked.
        assertEquals(0, plugin.getItemTracker().getTrackedItems().size());
    }

    @Test
    public void mysqlStorage() throws Exception {
        // Needs a MySQL server at the default URL that accepts user itemcheck with this password.
        start(", storage: {type: MYSQL, mysql: {password: itemcheck}}}");
        ItemStack diamond = item(DIAMOND);
        scan(diamond);
        second();
        var query = DriverManager.getConnection("jdbc:mysql://localhost/itemcheck", "itemcheck", "itemcheck")
                .prepareStatement("SELECT * FROM itemcheck_items WHERE id = ?");
        query.setString(1, plugin.getItemIDManager().getItemId(diamond));
        assertTrue(query.executeQuery().next());
    }
}
