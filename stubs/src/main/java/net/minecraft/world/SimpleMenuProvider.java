// Stand-in: Minecraft's SimpleMenuProvider.
package net.minecraft.world;

import net.minecraft.world.inventory.MenuConstructor;

public record SimpleMenuProvider(MenuConstructor constructor, net.minecraft.network.chat.Component getDisplayName) implements MenuProvider {
    public net.minecraft.world.inventory.AbstractContainerMenu createMenu(int containerId, net.minecraft.world.entity.player.Inventory playerInventory, net.minecraft.world.entity.player.Player player) {
        return constructor.createMenu(containerId, playerInventory, player);
    }
}
