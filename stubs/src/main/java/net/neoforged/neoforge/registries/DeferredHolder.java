// Stand-in: NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    private final ResourceLocation id;
    private final java.util.function.Supplier<? extends T> factory;
    private T value;

    DeferredHolder(ResourceLocation id, java.util.function.Supplier<? extends T> factory) { this.id = id; this.factory = factory; }
    /**
     * Calls the factory itself; NeoForge's holder reads its value from the registry.
     */
    void bind() { value = factory.get(); }
    public T value() { return get(); }
    public ResourceLocation getId() { return id; }

    public T get() {
        if (value == null) throw new IllegalStateException("Not bound yet: " + id);
        return value;
    }
}
