// Stand-in: Minecraft's Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's Container is an interface, while this one is a fixed array.
 */
public class Container {
    private final ItemStack[] items;

    public Container(int size) { items = new ItemStack[size]; java.util.Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
