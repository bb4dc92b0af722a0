/*
 * Built from the plugin instance and declares no other members.
 */
package IC.itemCheck.utils;

import IC.itemCheck.ItemCheck;

public class InventoryStatistics {
    public InventoryStatistics(ItemCheck plugin) {
    }
}
