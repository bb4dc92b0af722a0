// PacketEvents stand-in.
package io.github.retrooper.packetevents.factory.spigot;

import com.github.retrooper.packetevents.PacketEventsAPI;
import org.bukkit.plugin.java.JavaPlugin;

public final class SpigotPacketEventsBuilder {
    /**
     * Ignores the plugin and returns an inert API.
     */
    public static PacketEventsAPI<JavaPlugin> build(JavaPlugin plugin) { return new PacketEventsAPI<>(); }
}
