// Stand-in: NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PacketDistributor {
    public static net.minecraft.server.level.ServerPlayer connectionPlayer;

    public static void sendToServer(CustomPacketPayload payload) {
        var delivery = net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.get(payload.type());
        if (delivery == null) throw new IllegalStateException("Unregistered payload type " + payload.type().id());
        // Runs the server handler at once in this thread instead of sending a packet.
        delivery.accept(payload, connectionPlayer);
    }
}
