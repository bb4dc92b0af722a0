// Bukkit API stand-in: the meta is its own persistent data container.
package org.bukkit.inventory.meta;

import java.util.HashMap;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataType;

public class ItemMeta extends HashMap<NamespacedKey, String> {
    public ItemMeta getPersistentDataContainer() { return this; }
    public void set(NamespacedKey key, PersistentDataType type, String value) { put(key, value); }
    public String get(NamespacedKey key, PersistentDataType type) { return get(key); }
}
