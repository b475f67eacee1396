// Stand-in: Curios' SlotContext.
package top.theillusivec4.curios.api;

public record SlotContext(String identifier, net.minecraft.world.entity.player.Player entity, int index, boolean cosmetic, boolean visible) {}
