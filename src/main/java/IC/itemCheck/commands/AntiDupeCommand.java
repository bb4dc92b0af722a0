/*
 * Handles the antidupe command and its tab completion. The first argument picks scan, reload,
 * debug or stats, and each branch calls into the plugin and replies with a message from the
 * language manager. A missing or unknown subcommand prints usage. Every path returns true, so
 * Bukkit never adds its own usage line.
 */
package IC.itemCheck.commands;

import IC.itemCheck.ItemCheck;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class AntiDupeCommand implements CommandExecutor, TabCompleter {
    private final ItemCheck plugin;

    public AntiDupeCommand(ItemCheck plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        var language = plugin.getLanguageManager();
        // Matching ignores case. An empty argument list maps to the empty string and falls through
        // to the usage branch.
        switch (args.length == 0 ? "" : args[0].toLowerCase()) {
            case "scan" -> {
                // A missing name, or no online player with exactly that name, gives null and the
                // not-found message.
                Player target = args.length > 1 ? plugin.getServer().getPlayerExact(args[1]) : null;
                sender.sendMessage(target == null ? language.get("player-not-found")
                        : language.get("scan-result", target.getName(), plugin.scanPlayerInventory(target)));
            }
            case "reload" -> {
                plugin.reloadPlugin();
                sender.sendMessage(language.get("reloaded"));
            }
            case "debug" -> {
                // Flips the flag, then reads it back, so the reply shows the new state.
                plugin.setDebugMode(!plugin.isDebugMode());
                sender.sendMessage(language.get("debug", plugin.isDebugMode()));
            }
            // Uptime is in whole seconds: 65,400 ms since start prints 65.
            case "stats" -> sender.sendMessage(language.get("stats", (System.currentTimeMillis() - plugin.getStartTime()) / 1000,
                    plugin.getItemTracker().getTrackedItems().size(), plugin.getQuarantineManager().getQuarantinedCount()));
            default -> sender.sendMessage(language.get("usage"));
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        if (args.length == 1) {
            // The subcommand prefix is lowercased first, so "S" and "s" both give scan and stats.
            return List.of("scan", "reload", "debug", "stats").stream().filter(name -> name.startsWith(args[0].toLowerCase())).toList();
        }
        if (args.length == 2 && args[0].equalsIgnoreCase("scan")) {
            // Player names match the typed prefix case-sensitively.
            return Bukkit.getOnlinePlayers().stream().map(Player::getName).filter(name -> name.startsWith(args[1])).toList();
        }
        return List.of();
    }
}
