/*
 * Defines an empty network payload whose handler opens the receiving player's own ender chest
 * inventory in a three-row chest screen, titled with the vanilla ender chest translation key.
 */
package com.ixvara.godfalltrinkets.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenEnderChestPayload() implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<OpenEnderChestPayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("godfall_trinkets", "open_ender_chest"));
    /**
     * The payload has no fields, so the unit codec writes nothing and always decodes to this one
     * shared instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, OpenEnderChestPayload> STREAM_CODEC =
            StreamCodec.unit(new OpenEnderChestPayload());

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(OpenEnderChestPayload payload, IPayloadContext context) {
        // The menu wraps the player's ender chest container itself, so items moved in the screen
        // change that stored inventory.
        context.player().openMenu(new SimpleMenuProvider(
                (id, inventory, p) -> ChestMenu.threeRows(id, inventory, p.getEnderChestInventory()),
                Component.translatable("container.enderchest")));
    }
}
