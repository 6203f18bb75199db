// Stand-in of the Bukkit API.
package org.bukkit;

public enum ChatColor {
    /**
     * Only three of Bukkit's many colors exist here.
     */
    AQUA('b'), GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("(?i)" + altColorChar + "([0-9a-fk-or])", "\u00a7$1");
    }
}
