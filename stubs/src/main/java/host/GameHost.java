// Example host: does the game's part (loads the mod, posts its events) on the stand-ins.
package host;

import com.ixvara.godfalltrinkets.ModDataComponents;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import top.theillusivec4.curios.api.CuriosApi;

public final class GameHost {
    private static final List<ServerPlayer> PLAYERS = new ArrayList<>();
    private static IEventBus modBus;

    public static void start() throws Exception {
        if (modBus != null) return;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        modBus = BusBuilder.builder().build();
        Path root = Path.of(GameHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (var files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, GameHost.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // The bus is chosen from bus() alone and the Dist in value is ignored, so
                // client-only classes such as ModKeyMappings are registered too. FML, unlike this,
                // skips them on a dedicated server.
                if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        modBus.post(new net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent());
        modBus.post(new RegisterKeyMappingsEvent());
    }

    // With player.json's curio slots at size 0, as the client's connection.
    private static ServerPlayer newPlayer() throws Exception {
        var player = new ServerPlayer();
        try (var reader = new InputStreamReader(GameHost.class.getResourceAsStream("/data/godfall_trinkets/curios/entities/player.json"))) {
            var slots = com.google.gson.JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("slots");
            CuriosApi.INVENTORIES.put(player, new top.theillusivec4.curios.api.type.capability.ICuriosItemHandler(
                    slots.asList().stream().map(slot -> slot.getAsString()).toList()));
        }
        net.neoforged.neoforge.network.PacketDistributor.connectionPlayer = player;
        return player;
    }

    public static ServerPlayer join() throws Exception {
        ServerPlayer player = newPlayer();
        PLAYERS.add(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static void tick(Player player, int n) {
        for (int i = 0; i < n; i++) {
            player.tickCount++;
            // Only the Post event is posted and nothing else of a tick runs, unlike the game,
            // which also posts PlayerTickEvent.Pre.
            NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(player));
        }
    }

    public static ServerPlayer respawn(ServerPlayer old) throws Exception {
        ServerPlayer player = newPlayer();
        player.restoreFrom(old, false);
        PLAYERS.set(PLAYERS.indexOf(old), player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        return player;
    }

    public static void changeDimension(Player player) {
        // Posts the event without moving the player anywhere, unlike the game, which posts it
        // after the move.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }

    public static void reloadDatapacks() {
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(new net.minecraft.server.players.PlayerList(List.copyOf(PLAYERS)), null));
    }

    public static void pressKey(int keyCode) {
        net.minecraft.client.KeyMapping.click(keyCode);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public static void main(String[] args) throws Exception {
        start();
        ServerPlayer player = join();
        var curios = CuriosApi.getCuriosInventory(player).orElseThrow().getCurios();
        java.util.function.Consumer<String> print = when -> System.out.printf("%s: god_shard_slot/charm/curse_transfer = %d/%d/%d%n", when,
                curios.get("god_shard_slot").getSlots(), curios.get("charm").getSlots(), curios.get("curse_transfer").getSlots());
        print.accept("joined");
        tick(player, 20);
        print.accept("20 ticks later");
        ItemStack core = new ItemStack(new Item(new Item.Properties()));
        core.set(ModDataComponents.IS_GOD_CORE.get(), true);
        curios.get("charm").getStacks().setStackInSlot(0, core);
        tick(player, 20);
        print.accept("core worn in charm, 20 ticks later");
        pressKey(org.lwjgl.glfw.GLFW.GLFW_KEY_K);
        var menu = (net.minecraft.world.inventory.ChestMenu) player.containerMenu;
        System.out.println("key K opened a ChestMenu over the player's ender chest: " + (menu.getContainer() == player.getEnderChestInventory()));
    }
}
