// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.inventory.Inventory;

public record Player(String getName, GameMode getGameMode, Inventory getInventory) {
    public Player(String name, GameMode gameMode) { this(name, gameMode, new Inventory(36)); }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName.getBytes()); }
    /**
     * Location is always 0, 64, 0 here, unlike Bukkit.
     */
    public Location getLocation() { return new Location(0, 64, 0); }
}
