/*
 * Deferred item register for the godfall_trinkets namespace, holding one non-stacking shard built
 * with the string "fire". TrinketLootModifier scans every entry here, so a new item of a matching
 * class joins chest loot without further wiring.
 */
package com.ixvara.godfalltrinkets;

import com.ixvara.godfalltrinkets.item.custom.GodShardItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "godfall_trinkets");

    public static final DeferredHolder<Item, GodShardItem> SHARD_FIRE = ITEMS.register("shard_fire",
            () -> new GodShardItem(new Item.Properties().stacksTo(1), "fire"));

    private ModItems() {
    }
}
