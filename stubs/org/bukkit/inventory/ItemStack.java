// Bukkit API stand-in: its meta is live, so setItemMeta keeps nothing.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public record ItemStack(Material getType, int getAmount, ItemMeta getItemMeta) {
    public ItemStack(Material type, int amount) {
        this(type, amount, type == Material.SHULKER_BOX ? new BlockStateMeta() : type == Material.WRITABLE_BOOK ? new BookMeta() : new ItemMeta());
    }

    public void setItemMeta(ItemMeta meta) {}
}
