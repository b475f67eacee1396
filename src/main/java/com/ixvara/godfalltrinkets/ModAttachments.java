/*
 * Registers per-player data attachments under the godfall_trinkets namespace through one
 * DeferredRegister. Each has a default value and a codec, so the value is saved with the player.
 * Attachments marked copyOnDeath survive respawn, and the rest start again at their defaults (0 or
 * false) on the new player.
 */
package com.ixvara.godfalltrinkets;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModAttachments {
    /**
     * Each registered name becomes the key the value is saved under, so renaming one leaves data
     * saved under the old name unread. The suppliers resolve only once this register has been
     * attached to the mod event bus.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "godfall_trinkets");

    // Not copied on death.
    public static final Supplier<AttachmentType<Long>> DEATH_DEFY_COOLDOWN =
            ATTACHMENT_TYPES.register("death_defy_cooldown",
                    () -> AttachmentType.builder(() -> 0L).serialize(Codec.LONG).build());

    // Copied on death.
    public static final Supplier<AttachmentType<Boolean>> GOT_BROKEN_CORE =
            ATTACHMENT_TYPES.register("got_broken_core",
                    () -> AttachmentType.builder(() -> false).serialize(Codec.BOOL).copyOnDeath().build());

    /**
     * Built the same way as GOT_BROKEN_CORE: it defaults to false and uses copyOnDeath, so the
     * flag stays set after respawn.
     */
    public static final Supplier<AttachmentType<Boolean>> GOT_EVOLUTION_STONE =
            ATTACHMENT_TYPES.register("got_evolution_stone",
                    () -> AttachmentType.builder(() -> false).serialize(Codec.BOOL).copyOnDeath().build());

    // Not copied on death.
    public static final Supplier<AttachmentType<Boolean>> GIVEN_CORE_REGEN =
            ATTACHMENT_TYPES.register("given_core_regen",
                    () -> AttachmentType.builder(() -> false).serialize(Codec.BOOL).build());

    // Curse transfer: the ids of the curses this player is bearing. Copied on death.
    public static final Supplier<AttachmentType<List<String>>> ABSORBED_CURSES =
            ATTACHMENT_TYPES.register("absorbed_curses",
                    () -> AttachmentType.builder(() -> List.<String>of()).serialize(Codec.STRING.listOf()).copyOnDeath().build());

    // Shard of the Broken Core cooldown. Not copied on death.
    public static final Supplier<AttachmentType<Long>> SHARD_LIFE_CD =
            ATTACHMENT_TYPES.register("shard_life_cd",
                    () -> AttachmentType.builder(() -> 0L).serialize(Codec.LONG).build());

    /**
     * Holds only static registrations and is never instantiated.
     */
    private ModAttachments() {
    }
}
