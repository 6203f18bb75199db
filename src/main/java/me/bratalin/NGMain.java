/*
 * Acts as the plugin entry point: it registers the listener, declares the three bratalin
 * permissions, seeds default messages into the config and handles the ng command. The command
 * either flips blocking on and off or reloads the config. The listener reads the shared static
 * flag on each event and the config on each message, so both changes apply without a restart.
 * onEnable has to run before events arrive, because it creates the listener and writes the message
 * defaults the listener relies on.
 */
package me.bratalin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NGMain extends JavaPlugin {

    public Permission bypassPermission = new Permission("bratalin.bypass");
    public Permission reloadPermission = new Permission("bratalin.reload");
    public Permission togglePermission = new Permission("bratalin.toggle");

    public void onEnable () {
        Bukkit.getServer().getLogger().info(ChatColor.AQUA + "BrataLin Successfully Enabled");

        new NGListeners(this);

        PluginManager pm = getServer().getPluginManager();
        // Adding the permissions registers them with the server's plugin manager so they can be
        // granted to players.
        pm.addPermission(bypassPermission);
        pm.addPermission(reloadPermission);
        pm.addPermission(togglePermission);

        // addDefault only supplies values for keys the file lacks, so edited messages are kept;
        // copyDefaults(true) then writes the missing keys into the file when saveConfig runs.
        getConfig().addDefault("craftMessage", "&cYou cannot craft Notch Apples!");
        getConfig().addDefault("eatMessage", "&cYou cannot eat Notch Apples!");

        getConfig().options().copyDefaults(true);
        saveConfig();

    }

    public void onDisable () {
        Bukkit.getServer().getLogger().info(ChatColor.AQUA + "BrataLin Successfully Disabled");
    }

    /**
     * Instance copy of the toggle state. Every branch that changes it also sets
     * setEnabled.setEnable, so the two stay equal, while the listener reads only the static one.
     */
    public boolean isEnabled = true; //Enables Tracker

    /**
     * Static holder so NGListeners can read the toggle without a reference to the plugin; it
     * starts true, so blocking is on when the class is first loaded.
     */
    public static class setEnabled {
        public static boolean setEnable = true; //Global Configuration for Enabling
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        // Only the ng command is handled, and for any other name the method still returns true.
        if (cmd.getName().equalsIgnoreCase("ng")) {

            // With no arguments the command toggles blocking. The console can toggle without a
            // permission check, while players need bratalin.toggle.
            if (args.length == 0) {
                // Example: the console runs ng while blocking is on, so isEnabled and setEnable
                // become false and the listeners stop cancelling.
                if (!(sender instanceof Player)) {
                    if (isEnabled) {
                        isEnabled = false;
                        Bukkit.getLogger().info("Notch Apples can now be eaten/crafted!");
                        setEnabled.setEnable = false;
                        return true;
                    } else if (!isEnabled) {
                        isEnabled = true;
                        Bukkit.getLogger().info("Notch Apples cannot be eaten/crafted!");
                        setEnabled.setEnable = true;
                        return true;
                    }
                    return true;
                }

                else {
                    Player player = (Player) sender;
                    // A player without bratalin.toggle gets a refusal, and the toggle state is
                    // left unchanged.
                    if (player.hasPermission("bratalin.toggle")) {

                        if (isEnabled) {
                            isEnabled = false;
                            player.sendMessage(ChatColor.GREEN + "Notch Apples can now be eaten/crafted!");
                            setEnabled.setEnable = false;
                            return true;
                        } else if (!isEnabled) {
                            isEnabled = true;
                            player.sendMessage(ChatColor.RED + "Notch Apples cannot be eaten/crafted!");
                            setEnabled.setEnable = true;
                            return true;
                        }
                        return true;
                    }
                    player.sendMessage(ChatColor.RED + "You don't have permission to toggle BrataLin!");
                    return true;
                }
            }

            else if (args.length == 1) {
                // A single argument other than reload falls through to the final return with no
                // message.
                if (args[0].equalsIgnoreCase("reload")) {

                    if (!(sender instanceof Player)) {
                        // reloadConfig rereads the file, so the next getString in the listener
                        // sees edited messages; the toggle is not stored in the config and is not
                        // affected.
                        reloadConfig();
                        Bukkit.getLogger().info("BrataLin Config Reloaded!");
                        return true;

                    } else {

                        Player player = (Player) sender;

                        if (player.hasPermission("bratalin.reload")) {

                            reloadConfig();
                            player.sendMessage(ChatColor.GREEN + "BrataLin Config Reloaded Successfully!");
                            return true;
                        }
                        player.sendMessage(ChatColor.RED + "You don't have permission to reload BrataLin!");
                        return true;
                    }
                }
            }

            else if (args.length >= 1) {

                sender.sendMessage(ChatColor.RED + "Too many arguments!");

            }
        }
        // Returning true on every path means the server never prints the command's usage text.
        return true;
    }
}
