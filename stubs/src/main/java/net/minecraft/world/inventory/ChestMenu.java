// Stand-in: Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    private ChestMenu(Container container) { this.container = container; }
    /**
     * Ignores the id and player inventory and builds no slots.
     */
    public static ChestMenu threeRows(int containerId, net.minecraft.world.entity.player.Inventory playerInventory, Container container) { return new ChestMenu(container); }
    public Container getContainer() { return container; }
}
