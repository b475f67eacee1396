// Stand-in: Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final java.util.List<Blit> blits = new java.util.ArrayList<>();

    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {}

    /**
     * Records each call instead of drawing, dropping blitOffset, u and v.
     */
    public void blit(ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height));
    }
}
