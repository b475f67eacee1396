package com.ixvara.godfalltrinkets.util;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Thread-safe per-player guard that marks a player as being restored.
 * Entries are cleared automatically once more than 3 ticks have passed.
 */
public final class RestoreGuard {
    private static final Set<UUID> RESTORING = ConcurrentHashMap.newKeySet();
    private static final Map<UUID, Integer> BEGIN_TICK = new ConcurrentHashMap<>();

    private RestoreGuard() {}

    /**
     * Mark the player as being restored.
     */
    public static void begin(Player player) {
        // A null player is ignored.
        if (player == null) return;
        UUID id = player.getUUID();
        RESTORING.add(id);
        // The start tick is this player's own tickCount, and calling begin again restarts the
        // window.
        BEGIN_TICK.put(id, player.tickCount);
    }

    /**
     * Clear the restoring mark for the player.
     */
    public static void end(Player player) {
        if (player == null) return;
        RESTORING.remove(player.getUUID());
        BEGIN_TICK.remove(player.getUUID());
    }

    /**
     * Check if player is currently being restored.
     */
    public static boolean isRestoring(@Nullable Player player) {
        return player != null && RESTORING.contains(player.getUUID());
    }

    /**
     * Clears a stale entry: if the mark has been active for more than 3 ticks,
     * it is removed automatically.
     */
    public static void tick(Player player) {
        // Unlike the other methods, this one needs a non-null player.
        Integer begin = BEGIN_TICK.get(player.getUUID());
        // With begin at 100, the first call with tickCount 104 or more clears the mark, so it
        // expires only if tick keeps being called.
        if (begin != null && player.tickCount > begin + 3) {
            end(player);
        }
    }
}
