// Stand-in: NeoForge's AttachmentType.
package net.neoforged.neoforge.attachment;

public final class AttachmentType<T> {
    public final java.util.function.Supplier<T> defaultValue;
    public boolean copyOnDeath;

    private AttachmentType(java.util.function.Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
    public static <T> AttachmentType<T> builder(java.util.function.Supplier<T> defaultValue) { return new AttachmentType<>(defaultValue); }
    /**
     * Ignores the codec, so the value is never saved, unlike NeoForge.
     */
    public AttachmentType<T> serialize(com.mojang.serialization.Codec<T> codec) { return this; }
    public AttachmentType<T> copyOnDeath() { copyOnDeath = true; return this; }
    public AttachmentType<T> build() { return this; }
}
