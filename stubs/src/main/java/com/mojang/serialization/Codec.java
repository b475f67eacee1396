// Stand-in: DataFixerUpper's Codec.
package com.mojang.serialization;

/**
 * These codecs cannot encode or decode, unlike DataFixerUpper's.
 */
public class Codec<A> {
    public static final Codec<Long> LONG = new Codec<>();
    public static final Codec<Boolean> BOOL = new Codec<>();
    public static final Codec<String> STRING = new Codec<>();
    public static final Codec<Integer> INT = new Codec<>();
    public static final Codec<Float> FLOAT = new Codec<>();
    public Codec<java.util.List<A>> listOf() { return new Codec<>(); }
}
