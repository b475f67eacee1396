/*
 * Client-only key binding that asks the server to open the player's ender chest. The outer class,
 * on the mod bus, registers the K binding. The nested GameEvents class, on the game bus, drains
 * that binding's buffered presses after every client tick and sends one OpenEnderChestPayload per
 * press.
 */
package com.ixvara.godfalltrinkets.client;

import com.ixvara.godfalltrinkets.network.OpenEnderChestPayload;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "godfall_trinkets", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModKeyMappings {
    public static final KeyMapping OPEN_ENDER_CHEST = new KeyMapping("key.godfall_trinkets.open_ender_chest",
            GLFW.GLFW_KEY_K, "key.categories.godfall_trinkets");

    private ModKeyMappings() {
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_ENDER_CHEST);
    }

    /**
     * No bus is named, so this defaults to the game bus, which is where ClientTickEvent is posted.
     */
    @EventBusSubscriber(modid = "godfall_trinkets", value = Dist.CLIENT)
    public static final class GameEvents {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // consumeClick yields true once per buffered press, so several presses within one tick
            // send several packets. An if here would leave the extra presses queued for later
            // ticks.
            while (OPEN_ENDER_CHEST.consumeClick()) {
                PacketDistributor.sendToServer(new OpenEnderChestPayload());
            }
        }
    }
}
