// Stand-in: Minecraft's CompoundTag.
package net.minecraft.nbt;

public class CompoundTag {
    private final java.util.Map<String, Object> values = new java.util.HashMap<>();

    private <T> T read(String key, T fallback) {
        Object value = values.get(key);
        // A value of another numeric type reads as the fallback here, whereas Minecraft's getters
        // convert any numeric tag.
        return fallback.getClass().isInstance(value) ? (T) value : fallback;
    }

    public int getInt(String key) { return read(key, 0); }
    public float getFloat(String key) { return read(key, 0f); }
    public String getString(String key) { return read(key, ""); }
    public boolean getBoolean(String key) { return read(key, false); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public boolean contains(String key) { return values.containsKey(key); }
    public boolean isEmpty() { return values.isEmpty(); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
}
