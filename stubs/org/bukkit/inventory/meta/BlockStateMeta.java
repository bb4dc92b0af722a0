// Bukkit API stand-in: the meta of a shulker box item.
package org.bukkit.inventory.meta;

import org.bukkit.block.ShulkerBox;
import org.bukkit.inventory.Inventory;

public class BlockStateMeta extends ItemMeta {
    private final ShulkerBox state = new ShulkerBox(new Inventory(27));

    public ShulkerBox getBlockState() { return state; }
}
