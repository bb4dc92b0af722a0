// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, DIAMOND, SHULKER_BOX, WRITABLE_BOOK;

    public boolean isAir() { return this == AIR; }
    public int getMaxStackSize() { return this == DIAMOND ? 64 : 1; }
}
