/*
 * Records the source type and time of each item stack, keyed by the stack itself, and drops
 * records older than a given age.
 */
package IC.itemCheck.source;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemSourceTracker {
    public enum SourceType { CREATIVE }

    private record Source(SourceType type, long time) {
    }

    /**
     * ItemStack keys rely on its equals and hashCode, so a stack changed after tracking may no
     * longer match its record.
     */
    private final Map<ItemStack, Source> sources = new ConcurrentHashMap<>();

    public void trackItemSource(ItemStack item, Player player, SourceType type, Location location) {
        sources.put(item, new Source(type, System.currentTimeMillis()));
    }

    public void cleanupOldData(long maxAgeMillis) {
        long cutoff = System.currentTimeMillis() - maxAgeMillis;
        // Uses a strict <, so a record exactly maxAgeMillis old is kept.
        sources.values().removeIf(source -> source.time() < cutoff);
    }
}
