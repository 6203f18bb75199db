// Stand-in of the Bukkit API: the item types the plug-in names.
package org.bukkit;

public enum Material {
    AIR, GOLDEN_APPLE
}
