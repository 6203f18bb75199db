// Stand-in of the Bukkit API: a crafting grid's output slot.
package org.bukkit.inventory;

public class CraftingInventory {
    private ItemStack result;

    public ItemStack getResult() {
        return result;
    }

    public void setResult(ItemStack newResult) {
        result = newResult;
    }
}
