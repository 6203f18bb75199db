/*
 * Cancels right-click use of a golden apple whose data byte is 1, and clears the crafting result
 * when a recipe would produce one, but only while the static NGMain.setEnabled.setEnable flag is
 * true. Both handlers read that flag on every event, so toggling it through the ng command takes
 * effect at once without registering again. The messages sent to players come from the eatMessage
 * and craftMessage config keys, with & colour codes translated, so a reloaded config is used from
 * the next event on.
 */
package me.bratalin;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Handles the two ways to get an enchanted golden apple, eating and crafting. Both are blocked
 * only while the shared toggle is on, and players with bratalin.bypass are never blocked.
 */
public class NGListeners implements Listener {


    /**
     * Held only to read the plugin's config for message text when an event fires, rather than
     * caching the text at construction.
     */
    NGMain configGetter;

    public NGListeners (NGMain plugin) {
        // Registering in the constructor means creating an instance is enough to make both
        // handlers live; NGMain.onEnable does this once.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);

        configGetter = plugin;
    }

    @EventHandler
    public void eatItem (PlayerInteractEvent e) {

        if (NGMain.setEnabled.setEnable) {
            Player player = e.getPlayer();

            if (!(player.hasPermission("bratalin.bypass"))) {

                // Interacting with an empty hand has no item
                if (e.getItem() == null) {
                    return;
                }

                Material item = e.getItem().getType();
                // getData().getData() reads the legacy data byte, and only byte 1 is blocked, so a
                // golden apple with any other byte passes.
                byte itemData = e.getItem().getData().getData();
                Action action = e.getAction();

                // Only right-clicks in air or on a block are checked; cancelling that interaction
                // stops the item from being used.
                if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK){
                    if (item == Material.GOLDEN_APPLE && itemData == 1) {

                        e.setCancelled(true);
                        String nonColoredEatText = configGetter.getConfig().getString("eatMessage");
                        String coloredEatText = ChatColor.translateAlternateColorCodes('&', nonColoredEatText);

                        player.sendMessage(coloredEatText);
                    }
                }
            }
        }
    }

    @EventHandler
    public void craftItem (PrepareItemCraftEvent f) {

        // getRecipe() is null when the grid matches no recipe, so it is checked before the result
        // is read.
        if (NGMain.setEnabled.setEnable && f.getRecipe() != null) {
            for (HumanEntity player : f.getViewers()) {
                if (player instanceof Player) {
                    if (!(player.hasPermission("bratalin.bypass"))) {

                        // The recipe's result is read rather than the output slot, so the apple is
                        // caught before a player can take it.
                        Material item = f.getRecipe().getResult().getType();
                        byte itemData = f.getRecipe().getResult().getData().getData();

                        if (item == Material.GOLDEN_APPLE && itemData == 1) {

                            // Setting the result to air leaves nothing to take, while the
                            // ingredients in the grid are left in place.
                            f.getInventory().setResult(new ItemStack(Material.AIR));

                            for (HumanEntity he : f.getViewers()) {
                                if (he instanceof Player) {

                                    String nonColoredCraftText = configGetter.getConfig().getString("craftMessage");
                                    String coloredCraftText = ChatColor.translateAlternateColorCodes('&', nonColoredCraftText);

                                    he.sendMessage(coloredCraftText);

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
