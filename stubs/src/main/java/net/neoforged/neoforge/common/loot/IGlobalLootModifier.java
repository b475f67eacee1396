// Stand-in: NeoForge's IGlobalLootModifier.
package net.neoforged.neoforge.common.loot;

public interface IGlobalLootModifier {
    com.mojang.serialization.MapCodec<? extends IGlobalLootModifier> codec();
}
