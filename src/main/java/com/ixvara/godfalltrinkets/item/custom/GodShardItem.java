package com.ixvara.godfalltrinkets.item.custom;

import net.minecraft.world.item.Item;

public class GodShardItem extends GodfallTrinketItem {

    public GodShardItem(Item.Properties properties, String shardName) {
        // Every shard shares one slot id; shardName only picks the tooltip key, e.g. "fire" gives
        // "tooltip.godfall_trinkets.desc.shard_fire.line1".
        super(properties, "god_shard_slot",
                new String[]{"tooltip.godfall_trinkets.desc.shard_" + shardName + ".line1"},
                null);
    }
}
