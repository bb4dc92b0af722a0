/*
 * Keeps a bounded history per player of material-to-count maps taken from the inventory. It
 * compares the newest entry against the live inventory or against earlier entries.
 * compareWithLastSnapshot needs at least one capture for that player, and detectRollback needs
 * three.
 */
package IC.itemCheck.detection;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventorySnapshot {
    private final int maxSnapshots;
    private final Map<UUID, List<Map<Material, Integer>>> snapshots = new ConcurrentHashMap<>();

    public InventorySnapshot(int maxSnapshots) {
        this.maxSnapshots = maxSnapshots;
    }

    public void captureSnapshot(Player player) {
        var history = snapshots.computeIfAbsent(player.getUniqueId(), id -> new ArrayList<>());
        history.add(countItems(player));
        // Drops the oldest entry: with maxSnapshots 3, a fourth capture leaves captures two to
        // four.
        if (history.size() > maxSnapshots) {
            history.remove(0);
        }
    }

    public InventoryComparison compareWithLastSnapshot(Player player) {
        var history = snapshots.get(player.getUniqueId());
        if (history == null) {
            // A player with no capture yet gets null rather than a comparison.
            return null;
        }
        var last = history.get(history.size() - 1);
        var current = countItems(player);
        // Maps are compared per material, so trading 2 diamonds for 2 emeralds gives hasChanges
        // true with a net change of 0.
        return new InventoryComparison(!current.equals(last), total(current) - total(last));
    }

    public boolean detectRollback(Player player) {
        var history = snapshots.getOrDefault(player.getUniqueId(), List.of());
        int newest = history.size() - 1;
        // A rollback means the newest capture equals the one two back but differs from the one in
        // between, as in empty, then one diamond, then empty.
        return newest >= 2 && history.get(newest).equals(history.get(newest - 2))
                && !history.get(newest).equals(history.get(newest - 1));
    }

    private Map<Material, Integer> countItems(Player player) {
        Map<Material, Integer> counts = new EnumMap<>(Material.class);
        for (ItemStack item : player.getInventory().getContents()) {
            if (item != null) {
                // Empty slots are null and skipped. Stacks of the same material add up, so two
                // stacks of 64 give 128.
                counts.merge(item.getType(), item.getAmount(), Integer::sum);
            }
        }
        return counts;
    }

    private int total(Map<Material, Integer> counts) {
        return counts.values().stream().mapToInt(Integer::intValue).sum();
    }

    public record InventoryComparison(boolean hasChanges, int getNetItemChange) {
    }
}
