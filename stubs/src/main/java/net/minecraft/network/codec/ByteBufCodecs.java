// Stand-in: Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = queued();
    public static final StreamCodec<RegistryFriendlyByteBuf, Float> FLOAT = queued();
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = queued();

    /**
     * Values are queued as objects, not written as bytes as in Minecraft.
     */
    public static <V> StreamCodec<RegistryFriendlyByteBuf, V> queued() {
        return new StreamCodec<>() {
            public void encode(RegistryFriendlyByteBuf buffer, V value) { buffer.add(value); }
            public V decode(RegistryFriendlyByteBuf buffer) { return (V) buffer.poll(); }
        };
    }
}
