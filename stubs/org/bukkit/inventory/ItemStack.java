// Stand-in of the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final Material type;
    private final short damage;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    /**
     * The amount is discarded, where Bukkit's ItemStack keeps it.
     */
    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public MaterialData getData() {
        return new MaterialData((byte) damage);
    }
}
