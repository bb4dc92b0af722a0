/*
 * Bukkit event listener built from the plugin instance.
 */
package IC.itemCheck.listeners;

import IC.itemCheck.ItemCheck;
import org.bukkit.event.Listener;

public class DeathTrackingListener implements Listener {
    public DeathTrackingListener(ItemCheck plugin) {
    }
}
