/*
 * Registers the codecs for two global loot modifiers under the godfall_trinkets namespace, so loot
 * modifier JSON that names these ids can be decoded.
 */
package com.ixvara.godfalltrinkets.loot;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModLootModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                    "godfall_trinkets");

    static {
        // Each supplier reads its CODEC only when the registry event runs.
        SERIALIZERS.register("shard_chest_loot", () -> ShardLootModifier.CODEC);
        SERIALIZERS.register("trinket_chest_loot", () -> TrinketLootModifier.CODEC);
    }

    private ModLootModifiers() {}
}
