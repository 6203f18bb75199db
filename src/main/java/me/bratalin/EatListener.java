/*
 * Stops players eating enchanted golden apples by cancelling right-click interactions with that
 * item and warning them; constructing the listener registers it with the plugin's event manager,
 * so creation alone activates it.
 */
package me.bratalin;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EatListener implements Listener {
	public EatListener(NGMain plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void eatItem(PlayerInteractEvent event){
		// Empty-hand interactions carry no item, so return before reading its type.
		if (event.getItem() == null) {
			return;
		}
		Player player = event.getPlayer();
		Material item = event.getItem().getType();
		byte itemData = event.getItem().getData().getData();
		
		if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
			if (item == Material.GOLDEN_APPLE) {
				// data value 1 is the enchanted golden apple
				if (itemData == 1) {
					// Cancelling the interaction stops the eating from starting.
					event.setCancelled(true);
					player.sendMessage(ChatColor.RED + "You cannot eat Notch Apples!");
				}
			}
		}
	}
}
