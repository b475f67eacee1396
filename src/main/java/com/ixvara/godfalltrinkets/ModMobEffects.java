/*
 * Registers two status effects that carry only a category and a tint colour. The empty anonymous
 * subclasses are needed because MobEffect's constructor is protected. The test expects each effect
 * to draw its own textures/mob_effect/<name>.png icon through its client extension.
 */
package com.ixvara.godfalltrinkets;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "godfall_trinkets");

    public static final DeferredHolder<MobEffect, MobEffect> ABYSS_MARK = MOB_EFFECTS.register("abyss_mark",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x2B1B4A) {});

    public static final DeferredHolder<MobEffect, MobEffect> FALLEN_WRATH_STACK = MOB_EFFECTS.register(
            "fallen_wrath_stack", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xB03A2E) {});

    private ModMobEffects() {
    }
}
