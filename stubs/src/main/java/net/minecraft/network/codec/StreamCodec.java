// Stand-in: Minecraft's StreamCodec.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    void encode(B buffer, V value);
    V decode(B buffer);

    static <B, V> StreamCodec<B, V> unit(V instance) {
        return new StreamCodec<>() {
            // Ignores the value, unlike Minecraft's unit, which throws on a mismatch.
            public void encode(B buffer, V value) {}
            public V decode(B buffer) { return instance; }
        };
    }
}
