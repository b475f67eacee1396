// Stand-in: NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;

public class DeferredRegister<T> {
    private final String namespace;
    private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();
    private boolean registeredOnBus;

    private DeferredRegister(String namespace) { this.namespace = namespace; }
    /**
     * Ignores the registry key, so entries bind on any RegisterEvent, unlike NeoForge, which uses
     * only its own registry's event.
     */
    public static <T> DeferredRegister<T> create(net.minecraft.resources.ResourceKey<T> registry, String namespace) { return new DeferredRegister<>(namespace); }
    public List<DeferredHolder<T, ? extends T>> getEntries() { return List.copyOf(entries); }

    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> factory) {
        var holder = new DeferredHolder<T, I>(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(namespace, name), factory);
        entries.add(holder);
        return holder;
    }

    public void register(net.neoforged.bus.api.IEventBus bus) {
        if (registeredOnBus) throw new IllegalStateException("Already registered on a bus");
        registeredOnBus = true;
        bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::bind));
    }
}
