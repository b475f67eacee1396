/*
 * Mod entry point: the loader builds it with the mod event bus, and the constructor attaches each
 * deferred register to that bus so its entries are created when registration fires. It also
 * listens for payload registration.
 */
package com.ixvara.godfalltrinkets;

import com.ixvara.godfalltrinkets.loot.ModLootModifiers;
import com.ixvara.godfalltrinkets.network.OpenEnderChestPayload;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("godfall_trinkets")
public class GodfallTrinkets {
    public GodfallTrinkets(IEventBus modEventBus) {
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModMobEffects.MOB_EFFECTS.register(modEventBus);
        ModLootModifiers.SERIALIZERS.register(modEventBus);
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, GodfallTrinkets::registerPayloads);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Play phase, client to server only. Both sides must register the same version string "1"
        // for the channel to be accepted.
        event.registrar("1").playToServer(OpenEnderChestPayload.TYPE, OpenEnderChestPayload.STREAM_CODEC,
                OpenEnderChestPayload::handle);
    }
}
