// Stand-in of the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
    private final String name;
    /**
     * Bukkit senders keep no list of the messages they were sent; this one does.
     */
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
