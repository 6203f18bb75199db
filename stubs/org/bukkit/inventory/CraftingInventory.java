// Stand-in of the Bukkit API.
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
