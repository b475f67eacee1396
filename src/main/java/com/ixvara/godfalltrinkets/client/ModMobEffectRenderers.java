/*
 * Client-only mod-bus subscriber that gives the Abyss Mark and Fallen Wrath effects their own icon
 * textures when client extensions are registered. One IconExtensions instance per effect holds its
 * texture and draws it both in the inventory effect list and on the HUD. Each draw returns true,
 * so the game skips its default sprite for those effects.
 */
package com.ixvara.godfalltrinkets.client;

import com.ixvara.godfalltrinkets.ModMobEffects;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Custom inventory and HUD icons for the Abyss Mark and Fallen Wrath effects.
 */
@EventBusSubscriber(modid = "godfall_trinkets", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModMobEffectRenderers {
    private static final ResourceLocation ABYSS_MARK_TEX =
            ResourceLocation.fromNamespaceAndPath("godfall_trinkets", "textures/mob_effect/abyss_mark.png");
    private static final ResourceLocation FALLEN_WRATH_TEX =
            ResourceLocation.fromNamespaceAndPath("godfall_trinkets", "textures/mob_effect/fallen_wrath_stack.png");

    private ModMobEffectRenderers() {
    }

    @SubscribeEvent
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        // value() reads the registered effect, so both effects must already be registered when
        // this event fires.
        event.registerMobEffect(new IconExtensions(ABYSS_MARK_TEX), ModMobEffects.ABYSS_MARK.value());
        event.registerMobEffect(new IconExtensions(FALLEN_WRATH_TEX), ModMobEffects.FALLEN_WRATH_STACK.value());
    }

    /** 18x18 icon drawn at the standard effect-sprite offsets (HUD x+3,y+3; inventory x,y+7). */
    private static final class IconExtensions implements IClientMobEffectExtensions {
        /**
         * Set once per instance, which lets one class serve any effect that needs a plain texture
         * icon.
         */
        private final ResourceLocation texture;

        private IconExtensions(ResourceLocation texture) {
            this.texture = texture;
        }

        @Override
        public boolean renderInventoryIcon(MobEffectInstance instance, EffectRenderingInventoryScreen<?> screen,
                GuiGraphics guiGraphics, int x, int y, int blitOffset) {
            // Draws the whole 18x18 texture: u and v start at 0, and the texture size equals the
            // drawn size. With x=40 and y=60, the icon lands at (40, 67).
            guiGraphics.blit(texture, x, y + 7, blitOffset, 0.0F, 0.0F, 18, 18, 18, 18);
            return true;
        }

        @Override
        public boolean renderGuiIcon(MobEffectInstance instance, Gui gui, GuiGraphics guiGraphics, int x, int y,
                float z, float alpha) {
            // Uses a blit offset of 0 here, unlike the inventory path, which passes its blitOffset
            // through.
            guiGraphics.blit(texture, x + 3, y + 3, 0, 0.0F, 0.0F, 18, 18, 18, 18);
            return true;
        }
    }
}
