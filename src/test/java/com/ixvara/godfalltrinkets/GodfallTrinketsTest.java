/*
 * JUnit tests that drive the mod through GameHost. Each test starts the host, which loads the mod
 * only once per JVM, and joins a fresh player whose Curios slots begin at size 0. It then posts
 * ticks, dimension changes, respawns, datapack reloads or key presses and checks slot sizes, where
 * stacks ended up and attachment values. sizes() renders the god_shard_slot, charm and
 * curse_transfer counts as one "a/b/c" string, so each expectation fits in one assertion.
 */
package com.ixvara.godfalltrinkets;

import static host.GameHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.ixvara.godfalltrinkets.curse.CurseTransferState;
import com.ixvara.godfalltrinkets.loot.*;
import com.ixvara.godfalltrinkets.util.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

class GodfallTrinketsTest {
    ServerPlayer player;
    ICuriosItemHandler curios;
    /**
     * A bare Item, which the tests mark as a god core or use as a non-trinket curio.
     */
    ItemStack plain = new ItemStack(new Item(new Item.Properties()));
    ItemStack shard;

    @BeforeEach
    void startAndJoin() throws Exception {
        start();
        player = join();
        curios = CuriosApi.getCuriosInventory(player).orElseThrow();
        shard = new ItemStack(ModItems.SHARD_FIRE.get());
    }

    String sizes() {
        var slots = curios.getCurios();
        return slots.get("god_shard_slot").getSlots() + "/" + slots.get("charm").getSlots() + "/" + slots.get("curse_transfer").getSlots();
    }

    /**
     * Fills slots 0, 1 and so on of the named curio type in argument order and returns the
     * handler, so later reads see the same slots.
     */
    IDynamicStackHandler put(String slot, ItemStack... stacks) {
        var handler = curios.getCurios().get(slot).getStacks();
        for (int i = 0; i < stacks.length; i++) handler.setStackInSlot(i, stacks[i]);
        return handler;
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("godfall_trinkets", path);
    }

    @Test
    void theStartJoinsRegistersAndSubscribers() {
        // Fresh attachments default to 0L, false and an empty list.
        assertEquals(List.of(0L, false, List.of()), List.of(player.getData(ModAttachments.DEATH_DEFY_COOLDOWN),
                player.getData(ModAttachments.GOT_BROKEN_CORE), player.getData(ModAttachments.ABSORBED_CURSES)));
        // The login handling alone already opens 13 shard slots and 5 charm slots.
        assertEquals("13/5/0", sizes());
    }

    @Test
    void slotsFollowTheCoreAndTheCurseFlag() {
        // With no core worn, 20 ticks shrink the sizes to 0/2/0.
        tick(player, 20);
        assertEquals("0/2/0", sizes());
        plain.set(ModDataComponents.IS_GOD_CORE.get(), true);
        put("charm", plain);
        tick(player, 20);
        assertEquals("13/5/0", sizes());
        // The flag alone changes nothing until an event such as a dimension change re-evaluates
        // it, which opens one curse_transfer slot.
        player.getPersistentData().putBoolean("godfall_unlock_curse_slot", true);
        changeDimension(player);
        assertEquals("13/5/1", sizes());
    }

    @Test
    void aFilledSlotIsNotShrunkAndLegacyModifiersGo() {
        put("charm", plain);
        var legacy = id("broken_core_shard_slots");
        // A legacy modifier id on the shard slot is expected to be stripped by the tick check.
        curios.addPermanentSlotModifier("god_shard_slot", legacy, 0, AttributeModifier.Operation.ADD_VALUE);
        tick(player, 20);
        // The filled charm slot keeps charm at 5 instead of 2, while shard slots still drop to 0.
        assertEquals("0/5/0", sizes());
        assertFalse(curios.getCurios().get("god_shard_slot").getModifiers().containsKey(legacy));
    }

    @Test
    void trinketsStayInTheLoginRestoreWindowAndGoBackAfterIt() {
        var slots = put("god_shard_slot", shard);
        // 3 ticks plus a dimension change, still inside the window, leave the shard in place. 17
        // more ticks, 20 in total, move it to inventory slot 0.
        tick(player, 3);
        changeDimension(player);
        assertSame(shard, slots.getStackInSlot(0));
        tick(player, 17);
        assertEquals(List.of(ItemStack.EMPTY, shard.getItem()), List.of(slots.getStackInSlot(0), player.getInventory().getItem(0).getItem()));
    }

    @Test
    void aReloadEjectsTrinketsAtOnceButNoOtherCurio() {
        var charm = put("charm", shard, plain);
        // A reload ejects at once, with no ticks in between. Only the trinket moves, and the plain
        // curio in slot 1 stays.
        reloadDatapacks();
        assertEquals(List.of(ItemStack.EMPTY, plain, shard.getItem()), List.of(charm.getStackInSlot(0), charm.getStackInSlot(1), player.getInventory().getItem(0).getItem()));
    }

    @Test
    void cursesAreKeptOnceAndSurviveDeath() throws Exception {
        CurseTransferState.addAbsorbedCurse(player, "wither");
        // The second add of the same curse is not stored again, so one "wither" remains.
        CurseTransferState.addAbsorbedCurse(player, "wither");
        player.setData(ModAttachments.GOT_BROKEN_CORE, true);
        player.setData(ModAttachments.DEATH_DEFY_COOLDOWN, 100L);
        player.setData(ModAttachments.SHARD_LIFE_CD, 5L);
        player = respawn(player);
        // After respawn the curses and the broken-core flag survive, while both cooldowns are back
        // to 0L.
        assertEquals(List.of(List.of("wither"), true, 0L, 0L), List.of(CurseTransferState.getAbsorbedCurses(player),
                player.getData(ModAttachments.GOT_BROKEN_CORE), player.getData(ModAttachments.DEATH_DEFY_COOLDOWN), player.getData(ModAttachments.SHARD_LIFE_CD)));
        CurseTransferState.clear(player);
        assertFalse(CurseTransferState.isAbsorbing(player, "wither"));
    }

    @Test
    void theShardFitsItsSlotAndShowsItsTooltip() {
        var item = ModItems.SHARD_FIRE.get();
        assertTrue(item.canEquip(new SlotContext("god_shard_slot"), shard));
        assertFalse(item.canEquip(new SlotContext("charm"), shard));
        List<Component> tooltip = new ArrayList<>();
        // Even with the ADVANCED flag the shard shows only line1, so it has no extra advanced
        // lines.
        item.appendHoverText(shard, null, tooltip, TooltipFlag.ADVANCED);
        assertEquals(List.of(Component.translatable("tooltip.godfall_trinkets.desc.shard_fire.line1")), tooltip);
    }

    @Test
    void itemNbtAndCurioHelper() {
        ItemNbt.putInt(plain, "i", 3);
        ItemNbt.putString(plain, "s", "x");
        assertEquals(List.of(3, "x"), List.of(ItemNbt.getInt(plain, "i"), ItemNbt.getString(plain, "s")));
        // save with an empty tag replaces the stack's data, so "i" is gone afterwards.
        ItemNbt.save(plain, new net.minecraft.nbt.CompoundTag());
        assertFalse(ItemNbt.contains(plain, "i"));
        put("charm", shard);
        assertTrue(CurioHelper.hasTrinket(player, shard.getItem()) && CurioHelper.hasTrinket(player, stack -> stack == shard));
        // A ServerPlayer that never joined has no curios inventory, so the lookup is false.
        assertFalse(CurioHelper.hasTrinket(player, stack -> false) || CurioHelper.hasTrinket(new ServerPlayer(), shard.getItem()));
    }

    @Test
    void eachEffectDrawsItsOwnIcon() {
        GuiGraphics graphics = new GuiGraphics();
        var mark = IClientMobEffectExtensions.of(ModMobEffects.ABYSS_MARK.get());
        assertTrue(mark.renderGuiIcon(null, null, graphics, 10, 20, 0, 1) && mark.renderInventoryIcon(null, null, graphics, 10, 20, 0)
                && IClientMobEffectExtensions.of(ModMobEffects.FALLEN_WRATH_STACK.get()).renderGuiIcon(null, null, graphics, 0, 0, 0, 1));
        var abyss = id("textures/mob_effect/abyss_mark.png");
        var wrath = id("textures/mob_effect/fallen_wrath_stack.png");
        // The GUI icon lands 3 right and 3 down from the given x,y, so (10,20) becomes (13,23).
        // The inventory icon lands 7 down, so (10,20) becomes (10,27). Both are 18 by 18.
        assertEquals(List.of(new GuiGraphics.Blit(abyss, 13, 23, 18, 18), new GuiGraphics.Blit(abyss, 10, 27, 18, 18), new GuiGraphics.Blit(wrath, 3, 3, 18, 18)), graphics.blits);
    }

    @Test
    void chestTablesGetOneShardBesideTheirLoot() {
        var chest = new LootContext(id("chests/simple_dungeon"), net.minecraft.util.RandomSource.create(1));
        // Both kinds are expected to pick the shard, so the shard also passes the
        // GodfallTrinketItem filter.
        for (var modifier : List.of(new ShardLootModifier(new LootItemCondition[0]), new TrinketLootModifier(new LootItemCondition[0]))) {
            assertEquals(List.of(plain.getItem(), shard.getItem()), modifier.apply(ObjectArrayList.of(plain), chest).stream().map(ItemStack::getItem).toList());
            assertEquals(List.of(plain), modifier.apply(ObjectArrayList.of(plain), new LootContext(id("entities/zombie"), chest.getRandom())));
        }
        // A false condition stops the modifier before doApply runs, even on a chest table.
        assertEquals(List.of(plain), new ShardLootModifier(new LootItemCondition[] {context -> false}).apply(ObjectArrayList.of(plain), chest));
    }

    static JsonObject json(String path) {
        return JsonParser.parseReader(new InputStreamReader(GodfallTrinketsTest.class.getResourceAsStream(path))).getAsJsonObject();
    }

    @Test
    void globalLootModifiersNameRegisteredSerializers() {
        var serializers = ModLootModifiers.SERIALIZERS.getEntries().stream().map(holder -> holder.getId().toString()).toList();
        for (JsonElement entry : json("/data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            // Each "namespace:name" entry maps to /data/<namespace>/loot_modifiers/<name>.json,
            // whose type must match a registered serializer id.
            String[] file = entry.getAsString().split(":");
            assertTrue(serializers.contains(json("/data/" + file[0] + "/loot_modifiers/" + file[1] + ".json").get("type").getAsString()));
        }
    }

    @Test
    void theKeyOpensThePlayersOwnEnderChest() {
        player.getEnderChestInventory().setItem(4, plain);
        assertNull(player.containerMenu);
        pressKey(org.lwjgl.glfw.GLFW.GLFW_KEY_K);
        // The menu's container is the player's own ender chest, so slot 4 holds the very stack put
        // there.
        assertSame(plain, assertInstanceOf(ChestMenu.class, player.containerMenu).getContainer().getItem(4));
    }
}
