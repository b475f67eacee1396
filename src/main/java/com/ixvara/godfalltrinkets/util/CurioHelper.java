package com.ixvara.godfalltrinkets.util;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

/** Small helper for checking whether a player has a Curio trinket equipped. */
public final class CurioHelper {

    private CurioHelper() {}

    /** True if the player has the given trinket equipped in any curio slot. */
    public static boolean hasTrinket(Player player, Item item) {
        // A player with no Curios inventory counts as having nothing equipped.
        return CuriosApi.getCuriosInventory(player)
                .map(handler -> handler.isEquipped(item))
                .orElse(false);
    }

    /** True if the player has any equipped curio whose stack matches the predicate. */
    public static boolean hasTrinket(Player player,
                                     Predicate<ItemStack> predicate) {
        // Only whether a match exists is returned; the matching slot and stack are discarded.
        return CuriosApi.getCuriosInventory(player)
                .flatMap(handler -> handler.findFirstCurio(predicate))
                .isPresent();
    }
}
