/*
 * Keeps one fingerprint per item id, replaced with the current time on each trackItem call. It
 * also keeps a separate set of material names marked as valuable. Both collections are concurrent.
 * cleanupExpiredItems drops fingerprints older than the configured number of hours.
 */
package IC.itemCheck.core;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemTracker {
    private final long timeWindowMillis;
    private final Map<String, ItemFingerprint> fingerprints;
    private final Set<String> valuableItems = ConcurrentHashMap.newKeySet();

    public ItemTracker(long timeWindowHours, int expectedInsertions) {
        // Converts hours to milliseconds: 2 hours is 7,200,000 ms. With 0 hours, every fingerprint
        // expires at the next cleanup.
        timeWindowMillis = timeWindowHours * 3_600_000L;
        fingerprints = new ConcurrentHashMap<>(expectedInsertions);
    }

    public ItemFingerprint trackItem(ItemStack item, Player player, String itemId) {
        // Any previous fingerprint is discarded, so tracking an id again resets its owner and
        // time.
        return fingerprints.compute(itemId, (id, old) -> new ItemFingerprint(id, item.getType(), player.getUniqueId(), System.currentTimeMillis()));
    }

    public ItemFingerprint getFingerprint(String itemId) {
        return fingerprints.get(itemId);
    }

    public Collection<ItemFingerprint> getTrackedItems() {
        // This is a live view of the map, not a copy, so later tracking and cleanup show through.
        return fingerprints.values();
    }

    public void cleanupExpiredItems() {
        long cutoff = System.currentTimeMillis() - timeWindowMillis;
        // Uses <=, so an entry created exactly at the cutoff is removed as well.
        fingerprints.values().removeIf(fingerprint -> fingerprint.createdAt() <= cutoff);
    }

    public void clearValuableItems() {
        valuableItems.clear();
    }

    public void addValuableItem(String material) {
        valuableItems.add(material);
    }

    public boolean isValuableItem(String material) {
        return valuableItems.contains(material);
    }
}
