// Stand-in: NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    private final Player player;

    protected PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }

    public static class Clone extends PlayerEvent {
        /**
         * Drops original and wasDeath, so neither can be read back, unlike NeoForge.
         */
        public Clone(Player player, Player original, boolean wasDeath) { super(player); }
    }

    // Object: Java 17 refuses the mod's instanceof Player on a Player.
    public static class PlayerChangedDimensionEvent extends Event {
        private final Object entity;

        public PlayerChangedDimensionEvent(Player player) { entity = player; }
        public Object getEntity() { return entity; }
    }
}
