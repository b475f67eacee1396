// Stand-in: Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}
    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        /**
         * Ignores the size, so no stack limit is kept.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }

    public interface TooltipContext {}
}
