// Stand-in of the Bukkit API: a human that can view an inventory.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class HumanEntity extends CommandSender {
    public HumanEntity(String name) {
        super(name);
    }
}
