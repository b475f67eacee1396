// Stand-in: NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PayloadRegistrar {
    public static final java.util.Map<CustomPacketPayload.Type<?>, java.util.function.BiConsumer<CustomPacketPayload, ServerPlayer>> TO_SERVER = new java.util.HashMap<>();

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, net.neoforged.neoforge.network.handling.IPayloadHandler<T> handler) {
        TO_SERVER.put(type, (payload, player) -> {
            var buffer = new RegistryFriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            // The context built here gives only the player.
            handler.handle(codec.decode(buffer), () -> player);
        });
    }
}
