/*
 * Global loot modifier that appends one random mod item to every chest loot table. LootModifier
 * checks the conditions first and only then calls doApply, which returns non-chest loot untouched.
 * It filters the item register by the class in kind and adds a stack of one uniformly chosen entry
 * after the existing loot.
 */
package com.ixvara.godfalltrinkets.loot;

import com.ixvara.godfalltrinkets.ModItems;
import com.ixvara.godfalltrinkets.item.custom.GodfallTrinketItem;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class TrinketLootModifier extends LootModifier {
    public static final MapCodec<TrinketLootModifier> CODEC =
            RecordCodecBuilder.mapCodec(inst -> codecStart(inst).apply(inst, TrinketLootModifier::new));

    /**
     * Class filter for the pick. isInstance also accepts subclasses, so GodfallTrinketItem.class
     * takes every trinket subtype.
     */
    private final Class<? extends Item> kind;

    public TrinketLootModifier(LootItemCondition[] conditions) {
        this(conditions, GodfallTrinketItem.class);
    }

    protected TrinketLootModifier(LootItemCondition[] conditions, Class<? extends Item> kind) {
        super(conditions);
        this.kind = kind;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Tests the path of the table id. For example, chests/simple_dungeon passes, while
        // entities/zombie returns the list unchanged.
        if (!context.getQueriedLootTableId().getPath().startsWith("chests/")) {
            return generatedLoot;
        }
        // Rebuilt from the register on every call, keeping register order.
        List<Item> items = ModItems.ITEMS.getEntries().stream().<Item>map(holder -> holder.get())
                .filter(kind::isInstance).toList();
        // Guards nextInt, which throws on a bound of 0 when no registered item matches kind.
        if (!items.isEmpty()) {
            // nextInt(size) returns 0 to size-1. With only SHARD_FIRE registered, nextInt(1) is
            // always 0, so the shard is always the added stack.
            generatedLoot.add(new ItemStack(items.get(context.getRandom().nextInt(items.size()))));
        }
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
