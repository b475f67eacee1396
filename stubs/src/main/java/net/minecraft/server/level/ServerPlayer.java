// Stand-in: Minecraft's ServerPlayer.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayer() { super(new net.minecraft.world.level.Level(false)); }

    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        // Copies only attachments here, while Minecraft restores much more.
        that.attachments.forEach((type, value) -> {
            if (keepEverything || type.copyOnDeath) attachments.put(type, value);
        });
    }
}
