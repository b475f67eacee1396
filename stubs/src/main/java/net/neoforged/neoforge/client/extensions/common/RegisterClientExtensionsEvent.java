// Stand-in: NeoForge's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.effect.MobEffect;

public class RegisterClientExtensionsEvent extends net.neoforged.bus.api.Event {
    public void registerMobEffect(IClientMobEffectExtensions extensions, MobEffect... effects) {
        for (MobEffect effect : effects) IClientMobEffectExtensions.REGISTERED.put(effect, extensions);
    }
}
