// Stand-in of the Bukkit API.
package org.bukkit.event.inventory;

import java.util.List;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class PrepareItemCraftEvent {
    private final CraftingInventory inventory;
    private final Recipe recipe;
    private final List<HumanEntity> viewers;

    /**
     * Bukkit takes an inventory view and a repair flag instead; here recipe and viewers are passed
     * in directly.
     */
    public PrepareItemCraftEvent(CraftingInventory inventory, Recipe recipe, List<HumanEntity> viewers) {
        this.inventory = inventory;
        this.recipe = recipe;
        this.viewers = viewers;
    }

    public CraftingInventory getInventory() {
        return inventory;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public List<HumanEntity> getViewers() {
        return viewers;
    }
}
