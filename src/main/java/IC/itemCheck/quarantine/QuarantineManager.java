/*
 * Decides from the config whether a detection result warrants quarantine. If so, it takes the item
 * out of the player's inventory, keeps it in an in-memory list and reports it on the console. The
 * size of that list is what the stats command shows.
 */
package IC.itemCheck.quarantine;

import IC.itemCheck.ItemCheck;
import IC.itemCheck.detection.DetectionResult;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class QuarantineManager {
    private final ItemCheck plugin;
    private final List<ItemStack> quarantinedItems = new ArrayList<>();

    public QuarantineManager(ItemCheck plugin) {
        this.plugin = plugin;
    }

    public boolean shouldAutoQuarantine(DetectionResult result) {
        // Off unless quarantine.auto-quarantine is true. With the default min-flags of 2, a result
        // carrying only CLUSTER is not enough.
        return plugin.getConfig().getBoolean("quarantine.auto-quarantine", false)
                && result.getFlags().size() >= plugin.getConfig().getInt("quarantine.min-flags", 2);
    }

    public void quarantineItem(Player player, ItemStack item, DetectionResult result) {
        // Bukkit removes every slot whose stack matches this one in both type and amount.
        player.getInventory().remove(item);
        quarantinedItems.add(item);
        // The § sequences are Minecraft colour codes for grey and red text.
        Bukkit.getConsoleSender().sendMessage("§7[ItemCheck] §cQuarantined " + item.getAmount() + "x " + item.getType()
                + " from " + player.getName() + ", flags: " + result.getFlags());
    }

    public int getQuarantinedCount() {
        return quarantinedItems.size();
    }
}
