// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    public record PluginDescriptionFile(String getVersion) {}

    private File dataFolder;
    private String version;
    private YamlConfiguration config;

    public void init(File dataFolder, String version) {
        this.dataFolder = dataFolder;
        this.version = version;
    }

    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
    public File getDataFolder() { return dataFolder; }
    public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(version); }
    public Logger getLogger() { return Logger.getLogger("ItemCheck"); }
    public Server getServer() { return Bukkit.getServer(); }
    public Command getCommand(String name) { return getServer().getPluginCommand(name); }
    /**
     * No jar defaults are attached here, unlike Bukkit.
     */
    public YamlConfiguration getConfig() { return config == null ? config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")) : config; }
    public void reloadConfig() { config = null; }
    public void saveDefaultConfig() { saveResource("config.yml", false); }

    /**
     * Ignores replace, and a missing resource raises no IllegalArgumentException, unlike Bukkit.
     */
    public void saveResource(String name, boolean replace) {
        File target = new File(dataFolder, name);
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            if (dataFolder.mkdirs() || !target.exists()) Files.copy(in, target.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
