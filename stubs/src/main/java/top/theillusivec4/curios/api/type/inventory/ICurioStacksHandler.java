// Stand-in: Curios' ICurioStacksHandler. Every modifier here is a permanent one.
package top.theillusivec4.curios.api.type.inventory;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ICurioStacksHandler {
    private final IDynamicStackHandler stacks = new IDynamicStackHandler(), cosmeticStacks = new IDynamicStackHandler();
    private final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();
    private int baseSize;
    private boolean visible;

    public int getSlots() { return Math.max(0, baseSize + (int) modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum()); }
    public IDynamicStackHandler getStacks() { return stacks; }
    public IDynamicStackHandler getCosmeticStacks() { return cosmeticStacks; }
    public Map<ResourceLocation, AttributeModifier> getModifiers() { return modifiers; }
    public Set<AttributeModifier> getPermanentModifiers() { return Set.copyOf(modifiers.values()); }

    /**
     * Saves only base size and visibility; Curios also writes the stacks, cosmetic stacks and
     * modifiers.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.putInt("SavedBaseSize", baseSize);
        tag.putBoolean("Visible", visible);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        baseSize = tag.getInt("SavedBaseSize");
        visible = tag.getBoolean("Visible");
    }
}
