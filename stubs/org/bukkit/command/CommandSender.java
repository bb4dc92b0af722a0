// Bukkit API stand-in: prints and keeps each message, without colour codes.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        System.out.println(message = message.replaceAll("§.", ""));
        messages.add(message);
    }
}
