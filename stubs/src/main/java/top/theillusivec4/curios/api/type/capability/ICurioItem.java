// Stand-in: Curios' ICurioItem.
package top.theillusivec4.curios.api.type.capability;

public interface ICurioItem {
    default boolean canEquip(top.theillusivec4.curios.api.SlotContext slotContext, net.minecraft.world.item.ItemStack stack) { return true; }
}
