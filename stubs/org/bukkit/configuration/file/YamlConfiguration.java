// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public record YamlConfiguration(Map<String, Object> root) {
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            // A missing file gives a null root; Bukkit gives an empty configuration.
            return new YamlConfiguration(null);
        }
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public boolean contains(String path) { return get(path) != null; }
    public String getString(String path, String def) { return Objects.toString(get(path), def); }
    public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }
    public long getLong(String path, long def) { return get(path) instanceof Number n ? n.longValue() : def; }
    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean b ? b : def; }
    public List<String> getStringList(String path) { return get(path) instanceof List list ? list : List.of(); }
    public YamlConfiguration getConfigurationSection(String path) { return get(path) instanceof Map map ? new YamlConfiguration(map) : null; }
    /**
     * Ignores deep and gives only top-level keys, unlike Bukkit when deep is true.
     */
    public Set<String> getKeys(boolean deep) { return root.keySet(); }
}
