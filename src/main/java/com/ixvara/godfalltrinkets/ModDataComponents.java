/*
 * Declares the item stack data components for core progress, the core shield and rune boosting,
 * registered under godfall_trinkets through one DeferredRegister. Each component has a persistent
 * codec that stores the value with the saved stack. All but RUNE_BOOSTED also have a stream codec
 * that sends the value to clients.
 */
package com.ixvara.godfalltrinkets;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    /**
     * The suppliers below return their component type only after this register has been attached
     * to the mod event bus.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "godfall_trinkets");

    /**
     * VAR_INT writes small non-negative values in fewer bytes than a fixed int; for example, an
     * experience value of 100 takes one byte.
     */
    public static final Supplier<DataComponentType<Integer>> CORE_EXP = DATA_COMPONENTS.register(
            "core_exp",
            () -> DataComponentType.<Integer>builder()
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.VAR_INT)
                    .build()
    );

    public static final Supplier<DataComponentType<Float>> CORE_SHIELD_HP = DATA_COMPONENTS.register(
            "core_shield_hp",
            () -> DataComponentType.<Float>builder()
                    .persistent(Codec.FLOAT)
                    .networkSynchronized(ByteBufCodecs.FLOAT)
                    .build()
    );

    public static final Supplier<DataComponentType<Integer>> CORE_SHIELD_CD = DATA_COMPONENTS.register(
            "core_shield_cd",
            () -> DataComponentType.<Integer>builder()
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.VAR_INT)
                    .build()
    );

    public static final Supplier<DataComponentType<Boolean>> IS_GOD_CORE = DATA_COMPONENTS.register(
            "is_god_core",
            () -> DataComponentType.<Boolean>builder()
                    .persistent(Codec.BOOL)
                    .networkSynchronized(ByteBufCodecs.BOOL)
                    .build()
    );

    /**
     * It has only a persistent codec, so the flag is stored with the stack but declares no stream
     * codec.
     */
    public static final Supplier<DataComponentType<Boolean>> RUNE_BOOSTED = DATA_COMPONENTS.register(
            "rune_boosted",
            () -> DataComponentType.<Boolean>builder()
                    .persistent(Codec.BOOL)
                    .build()
    );

    /**
     * Uses the vanilla enchantment codecs, so a whole enchantment set can be stored here alongside
     * the stack's live enchantments.
     */
    public static final Supplier<DataComponentType<ItemEnchantments>> RUNE_ORIGINAL_ENCHANTS = DATA_COMPONENTS.register(
            "rune_original_enchantments",
            () -> DataComponentType.<ItemEnchantments>builder()
                    .persistent(ItemEnchantments.CODEC)
                    .networkSynchronized(ItemEnchantments.STREAM_CODEC)
                    .build()
    );

    private ModDataComponents() {
    }
}
