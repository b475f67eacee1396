// Stand-in: NeoForgeRegistries.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;

public final class NeoForgeRegistries {
    /**
     * NeoForge holds the Registry itself here, not a key.
     */
    public static final ResourceKey<net.neoforged.neoforge.attachment.AttachmentType<?>> ATTACHMENT_TYPES = new ResourceKey<>("attachment_types");

    public static final class Keys {
        public static final ResourceKey<com.mojang.serialization.MapCodec<? extends net.neoforged.neoforge.common.loot.IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new ResourceKey<>("global_loot_modifier_serializers");
    }
}
