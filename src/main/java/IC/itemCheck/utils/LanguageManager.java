/*
 * Loads messages.yml from the plugin folder, first copying the bundled default if the file is
 * absent. It formats a message by key with String.format arguments.
 */
package IC.itemCheck.utils;

import IC.itemCheck.ItemCheck;
import java.io.File;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageManager {
    private final ItemCheck plugin;
    private YamlConfiguration messages;

    public LanguageManager(ItemCheck plugin) {
        this.plugin = plugin;
        reload();
    }

    public void reload() {
        File file = new File(plugin.getDataFolder(), "messages.yml");
        if (!file.exists()) {
            plugin.saveResource("messages.yml", false);
        }
        messages = YamlConfiguration.loadConfiguration(file);
    }

    public String get(String key, Object... args) {
        // An unknown key is used as the format itself, so get("x") returns "x". A format that
        // needs more arguments than given throws.
        return String.format(messages.getString(key, key), args);
    }
}
