/*
 * Base item for trinkets worn in Curios slots. Each instance accepts exactly one slot identifier
 * and shows fixed translated tooltip lines, plus an optional second set in advanced tooltip mode.
 * The static wearingCore asks CurioHelper whether any worn curio carries the IS_GOD_CORE data
 * component set to true.
 */
package com.ixvara.godfalltrinkets.item.custom;

import com.ixvara.godfalltrinkets.ModDataComponents;
import com.ixvara.godfalltrinkets.util.CurioHelper;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GodfallTrinketItem extends Item implements ICurioItem {
    private final String slotId;
    private final String[] tooltipKeys;
    private final String[] advancedTooltipKeys;

    public GodfallTrinketItem(Item.Properties properties, String slotId, String[] tooltipKeys,
            @Nullable String[] advancedTooltipKeys) {
        super(properties);
        this.slotId = slotId;
        this.tooltipKeys = tooltipKeys;
        this.advancedTooltipKeys = advancedTooltipKeys;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Exact, case-sensitive match: the shard is accepted by "god_shard_slot" and refused by
        // "charm", as the test checks.
        return slotId.equals(slotContext.identifier());
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip,
            TooltipFlag flag) {
        for (String key : tooltipKeys) {
            tooltip.add(Component.translatable(key));
        }
        // The extra lines need both a non-null array and the advanced flag (F3+H). A null array
        // skips them even in advanced mode.
        if (advancedTooltipKeys != null && flag.isAdvanced()) {
            for (String key : advancedTooltipKeys) {
                tooltip.add(Component.translatable(key));
            }
        }
    }

    public static boolean wearingCore(Player player) {
        // Stacks without the component count as false. The test marks a plain Item as core, so any
        // item can act as core, not only this class.
        return CurioHelper.hasTrinket(player,
                stack -> stack.getOrDefault(ModDataComponents.IS_GOD_CORE.get(), false));
    }
}
