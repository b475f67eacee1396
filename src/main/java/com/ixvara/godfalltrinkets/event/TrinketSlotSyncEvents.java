package com.ixvara.godfalltrinkets.event;

import com.ixvara.godfalltrinkets.item.custom.GodfallTrinketItem;
import com.ixvara.godfalltrinkets.util.RestoreGuard;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * Keeps the Curios slot counts in sync with whether a core is worn, on login, respawn,
 * dimension change, datapack reload and once a second on the server tick. Without a core
 * (and outside a restore window) all trinkets are ejected back into the player's inventory.
 */
@EventBusSubscriber(modid = "godfall_trinkets")
public class TrinketSlotSyncEvents {
    /**
     * Legacy modifier id for the shard slot. It is removed if still present.
     */
    private static final ResourceLocation SHARD_SLOT_ID =
            ResourceLocation.fromNamespaceAndPath("godfall_trinkets", "broken_core_shard_slots");
    // Legacy slot modifier ids; removed from the slot if still present.
    private static final ResourceLocation AMULET_SLOT_ID =
            ResourceLocation.fromNamespaceAndPath("godfall_trinkets", "broken_core_amulet_slots");
    private static final ResourceLocation CURSE_SLOT_ID =
            ResourceLocation.fromNamespaceAndPath("godfall_trinkets", "curse_slot_unlock");
    /**
     * Id of the zero-value modifier used only to make Curios recount a slot.
     */
    private static final ResourceLocation SLOT_REFRESH_ID =
            ResourceLocation.fromNamespaceAndPath("godfall_trinkets", "slot_refresh");

    // Open a restore window early so restored trinkets are not ejected, then size the slots.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        var player = event.getEntity();
        RestoreGuard.begin(player);
        maintain(player);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onClone(PlayerEvent.Clone event) {
        var player = event.getEntity();
        RestoreGuard.begin(player);
        maintain(player);
    }

    // Datapack reload: open the restore window first, close it at the end.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onDatapackSyncStart(OnDatapackSyncEvent event) {
        forEachPlayer(event, player -> {
            RestoreGuard.begin(player);
            maintain(player);
        });
    }

    /**
     * LOWEST runs after the other reload handlers. The window closes, then maintain runs again so
     * ejection applies to the final state.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDatapackSyncEnd(OnDatapackSyncEvent event) {
        forEachPlayer(event, player -> {
            RestoreGuard.end(player);
            maintain(player);
        });
    }

    @SubscribeEvent
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // The instanceof check also skips a null entity.
        if (event.getEntity() instanceof Player player) {
            maintain(player);
        }
    }

    // Advances the restore guard every server tick and re-checks the slots once a second.
    @SubscribeEvent
    public static void onTick(PlayerTickEvent.Post event) {
        var player = event.getEntity();
        // Ticks also fire on the client. The guard and slot changes only run on the server.
        if (player.level().isClientSide()) {
            return;
        }
        RestoreGuard.tick(player);
        // 20 ticks is once a second at the normal 20 ticks per second. The guard itself advances
        // every tick.
        if (player.tickCount % 20 == 0) {
            maintain(player);
        }
    }

    /**
     * Applies the slots for the player's current state: without a core (and outside a restore
     * window) trinkets are ejected first, then the slot sizes are set.
     */
    private static void maintain(Player player) {
        if (player.level().isClientSide()) {
            return;
        }
        boolean hasCore = GodfallTrinketItem.wearingCore(player);
        // While restoring, force the wide set so re-applied trinkets aren't ejected.
        boolean wide = hasCore || RestoreGuard.isRestoring(player);
        // Players with no Curios inventory are skipped.
        CuriosApi.getCuriosInventory(player).ifPresent(inventory -> {
            // Ejects before resizing so the slots are empty. Otherwise migrateBaseSize refuses to
            // shrink them.
            if (!wide) {
                ejectTrinkets(player, inventory);
            }
            ensureSlots(player, inventory);
        });
    }

    public static void ensureSlots(Player player, ICuriosItemHandler inventory) {
        // With a core (or while restoring): 13 shard slots and 5 charm slots, otherwise 0 and 2.
        // The curse slot opens once it has been unlocked.
        boolean wide = player != null && (GodfallTrinketItem.wearingCore(player) || RestoreGuard.isRestoring(player));
        migrateBaseSize(inventory, "god_shard_slot", wide ? 13 : 0, SHARD_SLOT_ID);
        migrateBaseSize(inventory, "charm", wide ? 5 : 2, AMULET_SLOT_ID);
        // A missing key reads as false, so the curse slot stays closed until the flag is set.
        boolean curseUnlocked = player != null && player.getPersistentData()
                .getBoolean("godfall_unlock_curse_slot");
        migrateBaseSize(inventory, "curse_transfer", curseUnlocked ? 1 : 0, CURSE_SLOT_ID);
    }

    /** Sets a slot's saved base size and visibility to {@code desired}, refreshes the slot count,
     *  and drops the legacy modifier. A slot that would shrink while still holding items is left as is. */
    private static void migrateBaseSize(ICuriosItemHandler inventory, String slot, int desired,
            ResourceLocation legacyModifierId) {
        inventory.getStacksHandler(slot).ifPresent(stacks -> {
            int slotsNow = stacks.getSlots();
            // Never shrink a slot that still holds items.
            if (desired < slotsNow && !isEmpty(stacks)) {
                return;
            }
            // Write base size and visibility into the serialized tag and reload it if anything changed.
            var tag = stacks.serializeNBT();
            boolean dirty = false;
            // A missing key reads as 0, so desired 0 with no saved size is not marked dirty.
            if (tag.getInt("SavedBaseSize") != desired) {
                tag.putInt("SavedBaseSize", desired);
                dirty = true;
            }
            // A size of 0 also hides the slot.
            boolean wantVisible = desired > 0;
            if (tag.getBoolean("Visible") != wantVisible) {
                tag.putBoolean("Visible", wantVisible);
                dirty = true;
            }
            if (dirty) {
                stacks.deserializeNBT(tag);
            }
            // A zero-value modifier makes Curios recompute the slot count; if the stacks are still
            // short afterwards, grow them (and the cosmetic stacks) to the desired size.
            if (dirty || stacks.getStacks().getSlots() != desired) {
                inventory.addPermanentSlotModifier(slot, SLOT_REFRESH_ID, 0, AttributeModifier.Operation.ADD_VALUE);
                stacks.getSlots();
                int current = stacks.getStacks().getSlots();
                // Only grows, by the shortfall. For example current 5 and desired 13 add 8 stacks,
                // plus 8 cosmetic stacks to match.
                if (current < desired) {
                    stacks.getStacks().grow(desired - current);
                    stacks.getCosmeticStacks().grow(desired - current);
                }
            }
            // Drop the legacy modifier, whether held as a regular or a permanent one.
            boolean hasLegacy = stacks.getModifiers().containsKey(legacyModifierId)
                    || stacks.getPermanentModifiers().stream().anyMatch(m -> m.id().equals(legacyModifierId));
            if (hasLegacy) {
                inventory.removeSlotModifier(slot, legacyModifierId);
            }
        });
    }

    private static boolean isEmpty(ICurioStacksHandler stacks) {
        IDynamicStackHandler handler = stacks.getStacks();
        for (int i = 0; i < handler.getSlots(); i++) {
            if (!handler.getStackInSlot(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static void ejectTrinkets(Player player, ICuriosItemHandler inventory) {
        // Covers every slot type, not only the three resized here.
        for (var stacksHandler : inventory.getCurios().values()) {
            IDynamicStackHandler stacks = stacksHandler.getStacks();
            // Bounded by the handler's slot count. Each stack is copied back into the inventory
            // before its slot is cleared.
            for (int i = stacksHandler.getSlots() - 1; i >= 0; i--) {
                ItemStack stack = stacks.getStackInSlot(i);
                // Only GodfallTrinketItem stacks are ejected. Other curios stay in place.
                if (!stack.isEmpty() && stack.getItem() instanceof GodfallTrinketItem) {
                    // Whatever does not fit in the inventory is dropped at the player.
                    player.getInventory().placeItemBackInInventory(stack.copy());
                    stacks.setStackInSlot(i, ItemStack.EMPTY);
                }
            }
        }
    }

    private static void forEachPlayer(OnDatapackSyncEvent event, Consumer<ServerPlayer> action) {
        // A single player is given when one player joins. Otherwise the reload covers every online
        // player.
        ServerPlayer single = event.getPlayer();
        if (single != null) {
            action.accept(single);
            return;
        }
        for (ServerPlayer player : event.getPlayerList().getPlayers()) {
            action.accept(player);
        }
    }
}
