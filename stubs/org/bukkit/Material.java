// Stand-in of the Bukkit API.
package org.bukkit;

public enum Material {
    /**
     * Bukkit has many more materials.
     */
    AIR, GOLDEN_APPLE
}
