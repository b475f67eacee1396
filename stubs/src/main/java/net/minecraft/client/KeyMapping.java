// Stand-in: Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    public static final java.util.List<KeyMapping> ALL = new java.util.ArrayList<>();
    private final int keyCode;
    private int clickCount;

    /**
     * Name and category are ignored and the mapping is not added to ALL, unlike Minecraft's
     * constructor.
     */
    public KeyMapping(String name, int keyCode, String category) { this.keyCode = keyCode; }
    public static void click(int keyCode) { ALL.stream().filter(m -> m.keyCode == keyCode).forEach(m -> m.clickCount++); }

    public boolean consumeClick() { if (clickCount == 0) return false; clickCount--; return true; }
}
