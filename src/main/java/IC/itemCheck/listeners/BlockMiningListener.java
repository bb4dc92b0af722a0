/*
 * Bukkit event listener built from the plugin, with a hook to reload its tracked blocks.
 */
package IC.itemCheck.listeners;

import IC.itemCheck.ItemCheck;
import org.bukkit.event.Listener;

public class BlockMiningListener implements Listener {
    public BlockMiningListener(ItemCheck plugin) {
    }

    public void reloadTrackedBlocks() {
    }
}
