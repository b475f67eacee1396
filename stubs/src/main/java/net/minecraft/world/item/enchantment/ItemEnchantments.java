// Stand-in: Minecraft's ItemEnchantments.
package net.minecraft.world.item.enchantment;

/**
 * Holds no enchantments, unlike Minecraft's class.
 */
public final class ItemEnchantments {
    public static final com.mojang.serialization.Codec<ItemEnchantments> CODEC = new com.mojang.serialization.Codec<>();
    public static final net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, ItemEnchantments> STREAM_CODEC = net.minecraft.network.codec.ByteBufCodecs.queued();
}
