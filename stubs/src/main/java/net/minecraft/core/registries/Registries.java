// Stand-in: Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

/**
 * Keys are typed by element, unlike Minecraft's Registry-typed keys.
 */
public final class Registries {
    public static final ResourceKey<net.minecraft.world.item.Item> ITEM = new ResourceKey<>("item");
    public static final ResourceKey<net.minecraft.world.effect.MobEffect> MOB_EFFECT = new ResourceKey<>("mob_effect");
    public static final ResourceKey<net.minecraft.core.component.DataComponentType<?>> DATA_COMPONENT_TYPE = new ResourceKey<>("data_component_type");
}
