// Stand-in: Minecraft's DataComponentType.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    public static <T> DataComponentType<T> builder() { return new DataComponentType<>(); }
    /**
     * The codec is dropped here, whereas Minecraft's builder keeps it.
     */
    public DataComponentType<T> persistent(com.mojang.serialization.Codec<T> codec) { return this; }
    public DataComponentType<T> networkSynchronized(net.minecraft.network.codec.StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, T> codec) { return this; }
    public DataComponentType<T> build() { return this; }
}
