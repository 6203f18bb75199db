// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;

public class Player extends HumanEntity {
    private final Collection<String> permissions;

    public Player(String name, Collection<String> permissions) {
        super(name);
        this.permissions = permissions;
    }

    /**
     * Only the listed names grant a permission; Bukkit also counts operator status and permission
     * defaults.
     */
    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }
}
