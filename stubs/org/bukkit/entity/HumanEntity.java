// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class HumanEntity extends CommandSender {
    public HumanEntity(String name) {
        super(name);
    }
}
