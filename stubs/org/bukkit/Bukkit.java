// Bukkit API stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    public static void setServer(Server server) { Bukkit.server = server; }
    public static Server getServer() { return server; }
    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }
    /**
     * Returns the server itself; Bukkit returns a BukkitScheduler.
     */
    public static Server getScheduler() { return server; }
    public static List<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
