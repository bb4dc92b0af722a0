// Bukkit server stand-in: loads the plugin, then runs each line of standard input as a console command.
package org.bukkit.craftbukkit;

import java.io.File;
import java.util.Scanner;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main {
    /**
     * Loads one plugin straight from plugin.yml and enables it, with no plugin loader or world
     * startup as on a real server.
     */
    public static JavaPlugin load(File dataFolder) throws Exception {
        var yml = YamlConfiguration.loadConfiguration(new File(Main.class.getResource("/plugin.yml").toURI()));
        Bukkit.setServer(new Server(yml.getConfigurationSection("commands").getKeys(false)));
        var plugin = (JavaPlugin) Class.forName(yml.getString("main", null)).getConstructor().newInstance();
        plugin.init(dataFolder, yml.getString("version", null));
        plugin.onLoad();
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File("plugins/ItemCheck"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            if (line.equals("stop")) break;
            Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), line);
        }
        plugin.onDisable();
    }
}
