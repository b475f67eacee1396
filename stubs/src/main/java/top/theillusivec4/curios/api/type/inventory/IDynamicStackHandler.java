// Stand-in: Curios' IDynamicStackHandler.
package top.theillusivec4.curios.api.type.inventory;

import net.minecraft.world.item.ItemStack;

/**
 * Curios defines this as an interface, while this one is a growable list.
 */
public class IDynamicStackHandler {
    private final java.util.List<ItemStack> stacks = new java.util.ArrayList<>();

    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
    public void grow(int amount) { stacks.addAll(java.util.Collections.nCopies(amount, ItemStack.EMPTY)); }
}
