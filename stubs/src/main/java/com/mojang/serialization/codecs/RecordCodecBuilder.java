// Stand-in: DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder {
    public static final class Instance<O> {}
    /**
     * Never runs the builder, unlike DataFixerUpper.
     */
    public static <O> MapCodec<O> mapCodec(java.util.function.Function<Instance<O>, ?> builder) { return new MapCodec<>(); }
}
