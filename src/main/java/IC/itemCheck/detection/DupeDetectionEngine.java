/*
 * Flags an item when too many tracked fingerprints of its material were created inside the cluster
 * window. It reads the shared ItemTracker and the current config, which updateConfig can swap at
 * runtime.
 */
package IC.itemCheck.detection;

import IC.itemCheck.core.ItemTracker;
import IC.itemCheck.transaction.TransactionLogger;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DupeDetectionEngine {
    private final ItemTracker itemTracker;
    private DupeDetectionConfig config;

    public DupeDetectionEngine(ItemTracker itemTracker, TransactionLogger transactionLogger, DupeDetectionConfig config) {
        this.itemTracker = itemTracker;
        this.config = config;
    }

    public DetectionResult checkItem(Player player, ItemStack item, String itemId) {
        long since = System.currentTimeMillis() - config.clusterTimeWindow;
        // Counts every tracked fingerprint of this material from any player since the cutoff. With
        // a threshold of 3, three diamonds tracked within the window give CLUSTER.
        long cluster = itemTracker.getTrackedItems().stream()
                .filter(fingerprint -> fingerprint.material() == item.getType() && fingerprint.createdAt() >= since).count();
        // A threshold of 0 or less flags every item, because the count is never negative.
        return new DetectionResult(cluster >= config.clusterThreshold ? List.of("CLUSTER") : List.of());
    }

    public void updateConfig(DupeDetectionConfig config) {
        this.config = config;
    }

    public void shutdown() {
    }
}
