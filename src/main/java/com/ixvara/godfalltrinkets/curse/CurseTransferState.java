package com.ixvara.godfalltrinkets.curse;

import com.ixvara.godfalltrinkets.ModAttachments;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.entity.player.Player;

/** Curse-Transfer bookkeeping. Absorbed curses are stored as a list of curse ids; addAbsorbedCurse
 *  keeps each id at most once. */
public final class CurseTransferState {
    private CurseTransferState() {
    }

    /** Ids of every curse this player is currently bearing (one id per absorbed curse). */
    public static List<String> getAbsorbedCurses(Player player) {
        // Lists stored through this class are immutable, so callers must copy before editing.
        return player.getData(ModAttachments.ABSORBED_CURSES);
    }

    /** Whether this player is already bearing the given curse. */
    public static boolean isAbsorbing(Player player, String id) {
        return getAbsorbedCurses(player).contains(id);
    }

    public static void setAbsorbedCurses(Player player, Collection<String> ids) {
        // Stores an unmodifiable snapshot, so later changes to ids don't reach the player.
        // Duplicates are not removed here.
        player.setData(ModAttachments.ABSORBED_CURSES, List.copyOf(ids));
    }

    public static void addAbsorbedCurse(Player player, String id) {
        // Copied because the stored list is immutable.
        var ids = new ArrayList<>(getAbsorbedCurses(player));
        if (!ids.contains(id)) {
            ids.add(id);
        }
        // Written back even when id was already present.
        setAbsorbedCurses(player, ids);
    }

    public static void clear(Player player) {
        player.setData(ModAttachments.ABSORBED_CURSES, List.of());
    }
}
