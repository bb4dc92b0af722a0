// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public record ShulkerBox(Inventory getInventory) {}
