// Stand-in: NeoForge's IClientMobEffectExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public interface IClientMobEffectExtensions {
    java.util.Map<MobEffect, IClientMobEffectExtensions> REGISTERED = new java.util.HashMap<>();

    /**
     * Gives null for an unregistered effect; NeoForge falls back to a default whose render methods
     * return false.
     */
    static IClientMobEffectExtensions of(MobEffect effect) { return REGISTERED.get(effect); }

    boolean renderInventoryIcon(MobEffectInstance instance, net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen<?> screen, GuiGraphics guiGraphics, int x, int y, int blitOffset);

    boolean renderGuiIcon(MobEffectInstance instance, net.minecraft.client.gui.Gui gui, GuiGraphics guiGraphics, int x, int y, float z, float alpha);
}
