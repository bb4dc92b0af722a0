/*
 * Stores string tags in an item's persistent data container under keys namespaced to this plugin:
 * a random UUID id assigned once per item, plus creator and source. Each write fetches the meta,
 * changes it and sets it back. Bukkit hands out a copy of the meta, so changes are lost without
 * setItemMeta.
 */
package IC.itemCheck.utils;

import IC.itemCheck.ItemCheck;
import java.util.UUID;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class ItemIDManager {
    private final ItemCheck plugin;

    public ItemIDManager(ItemCheck plugin) {
        this.plugin = plugin;
    }

    public String getItemId(ItemStack item) {
        // Gives null when no id has been stored on the item yet.
        return item.getItemMeta().getPersistentDataContainer().get(new NamespacedKey(plugin, "item_id"), PersistentDataType.STRING);
    }

    public String getOrCreateItemId(ItemStack item) {
        String id = getItemId(item);
        if (id == null) {
            // A new random UUID is made only when none is stored, so later calls return the same
            // id.
            id = UUID.randomUUID().toString();
            set(item, "item_id", id);
        }
        return id;
    }

    public void setItemCreator(ItemStack item, UUID creator) {
        set(item, "creator", creator.toString());
    }

    public void setItemSource(ItemStack item, String source) {
        set(item, "source", source);
    }

    private void set(ItemStack item, String key, String value) {
        ItemMeta meta = item.getItemMeta();
        meta.getPersistentDataContainer().set(new NamespacedKey(plugin, key), PersistentDataType.STRING, value);
        item.setItemMeta(meta);
    }
}
