// Bukkit API stand-in: also the plugin manager, and a scheduler whose timers run on tick().
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private record Timer(Runnable task, long start, long period) {}

    private final List<Player> players = new ArrayList<>();
    private final CommandSender console = new CommandSender();
    private final Map<String, Command> commands = new HashMap<>();
    private final List<Timer> timers = new ArrayList<>();
    private long ticks;

    public Server(Set<String> commandNames) { commandNames.forEach(name -> commands.put(name, new Command())); }
    public List<Player> getOnlinePlayers() { return players; }
    public CommandSender getConsoleSender() { return console; }
    public Server getPluginManager() { return this; }
    public Server getScheduler() { return this; }
    public Command getPluginCommand(String name) { return commands.get(name); }
    /**
     * Ignores the listener; Bukkit would register its event handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {}
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) { timers.add(new Timer(task, ticks + delay, period)); }
    /**
     * Runs on the same tick loop as runTaskTimer, not on another thread as in Bukkit.
     */
    public void runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) { runTaskTimer(plugin, task, delay, period); }

    public void tick() {
        ticks++;
        for (Timer timer : List.copyOf(timers)) {
            if (ticks >= timer.start() && (ticks - timer.start()) % timer.period() == 0) timer.task().run();
        }
    }

    public Player getPlayerExact(String name) {
        for (Player player : players) if (player.getName().equals(name)) return player;
        return null;
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" +");
        Command command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
