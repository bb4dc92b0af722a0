// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public record Inventory(ItemStack[] getContents) {
    public Inventory(int size) { this(new ItemStack[size]); }
    /**
     * Clears only the identical stack object.
     */
    public void remove(ItemStack item) { Arrays.asList(getContents).replaceAll(stack -> stack == item ? null : stack); }
}
