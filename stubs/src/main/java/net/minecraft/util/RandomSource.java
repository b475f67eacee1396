// Stand-in: Minecraft's RandomSource.
package net.minecraft.util;

/**
 * Minecraft's RandomSource is an interface, not a Random subclass.
 */
public final class RandomSource extends java.util.Random {
    private RandomSource(long seed) { super(seed); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }
}
