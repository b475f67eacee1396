/*
 * Narrows TrinketLootModifier's pick to GodShardItem entries while keeping its chest-only rule and
 * condition checks. It needs its own CODEC so that the serializer registered for it decodes to
 * this type and not the parent.
 */
package com.ixvara.godfalltrinkets.loot;

import com.ixvara.godfalltrinkets.item.custom.GodShardItem;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public class ShardLootModifier extends TrinketLootModifier {
    /**
     * codecStart reads only the conditions, so the JSON for this modifier has no other fields.
     */
    public static final MapCodec<ShardLootModifier> CODEC =
            RecordCodecBuilder.mapCodec(inst -> codecStart(inst).apply(inst, ShardLootModifier::new));

    public ShardLootModifier(LootItemCondition[] conditions) {
        super(conditions, GodShardItem.class);
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
