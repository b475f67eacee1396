// Stand-in: Minecraft's TooltipFlag.
package net.minecraft.world.item;

/**
 * Minecraft's TooltipFlag is an interface, not an enum.
 */
public enum TooltipFlag {
    NORMAL, ADVANCED;
    public boolean isAdvanced() { return this == ADVANCED; }
}
