// Stand-in of the Bukkit API: whoever sends a command; on its own, the console.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    private final String name;
    /** What this sender was told, kept for tests. */
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    // The console holds every permission.
    public boolean hasPermission(String name) {
        return true;
    }
}
