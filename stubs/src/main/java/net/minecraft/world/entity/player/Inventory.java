// Stand-in: Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory extends net.minecraft.world.Container {
    public final java.util.List<ItemStack> dropped = new java.util.ArrayList<>();

    public Inventory() { super(36); }

    /**
     * Takes the first empty slot without merging; when full, the stack goes to dropped rather than
     * into the world.
     */
    public void placeItemBackInInventory(ItemStack stack) {
        for (int i = 0; i < getContainerSize(); i++) {
            if (getItem(i).isEmpty()) { setItem(i, stack); return; }
        }
        dropped.add(stack);
    }
}
