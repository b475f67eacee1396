// Stand-in: Curios' ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class ICuriosItemHandler {
    private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

    public ICuriosItemHandler(List<String> slots) {
        slots.forEach(slot -> curios.put(slot, new ICurioStacksHandler()));
    }

    public Map<String, ICurioStacksHandler> getCurios() { return curios; }
    public Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(curios.get(identifier)); }
    public boolean isEquipped(net.minecraft.world.item.Item item) { return findFirstCurio(stack -> stack.getItem() == item).isPresent(); }
    public void removeSlotModifier(String slot, ResourceLocation id) { curios.get(slot).getModifiers().remove(id); }

    public void addPermanentSlotModifier(String slot, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        // Nothing here grows the slot's stack list, so findFirstCurio sees no added slot, unlike
        // Curios, which resizes the stacks.
        curios.get(slot).getModifiers().put(id, new AttributeModifier(id, amount, operation));
    }

    public Optional<SlotResult> findFirstCurio(java.util.function.Predicate<ItemStack> filter) {
        for (var entry : curios.entrySet()) {
            var stacks = entry.getValue().getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                ItemStack stack = stacks.getStackInSlot(i);
                if (!stack.isEmpty() && filter.test(stack)) return Optional.of(new SlotResult(new SlotContext(entry.getKey()), stack));
            }
        }
        return Optional.empty();
    }
}
