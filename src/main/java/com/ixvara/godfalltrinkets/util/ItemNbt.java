/*
 * Reads and writes an item stack's custom data component as a CompoundTag. Every reader works on a
 * copy, so changes to a returned tag reach the stack only through save. Each put helper makes a
 * copy, changes one key and saves it back. Saving an empty tag removes the component instead of
 * storing an empty one.
 */
package com.ixvara.godfalltrinkets.util;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

/** Helpers for reading/writing ItemStack custom NBT using CustomData. */
public final class ItemNbt {
    private ItemNbt() {}

    public static CompoundTag get(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // When the component is missing, this returns a fresh empty tag, so callers can add keys
        // and pass it to save without a null check.
        return data == null ? new CompoundTag() : data.copyTag();
    }

    public static void save(ItemStack stack, CompoundTag tag) {
        // A null or empty tag clears the component entirely. For example, saving after removing
        // the last key leaves the stack with no custom data.
        if (tag == null || tag.isEmpty()) {
            stack.remove(DataComponents.CUSTOM_DATA);
        } else {
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
    }

    public static int getInt(ItemStack stack, String key) {
        // A missing component falls back to CustomData.EMPTY. A missing key gives CompoundTag's
        // default: 0, 0f, an empty string or false.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag()
                .getInt(key);
    }

    public static float getFloat(ItemStack stack, String key) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag()
                .getFloat(key);
    }

    public static String getString(ItemStack stack, String key) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag()
                .getString(key);
    }

    public static boolean getBoolean(ItemStack stack, String key) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
                .copyTag()
                .getBoolean(key);
    }

    public static void putInt(ItemStack stack, String key, int value) {
        CompoundTag tag = get(stack);
        tag.putInt(key, value);
        save(stack, tag);
    }

    public static void putFloat(ItemStack stack, String key, float value) {
        CompoundTag tag = get(stack);
        tag.putFloat(key, value);
        save(stack, tag);
    }

    public static void putString(ItemStack stack, String key, String value) {
        CompoundTag tag = get(stack);
        tag.putString(key, value);
        save(stack, tag);
    }

    public static void putBoolean(ItemStack stack, String key, boolean value) {
        CompoundTag tag = get(stack);
        tag.putBoolean(key, value);
        save(stack, tag);
    }

    public static boolean contains(ItemStack stack, String key) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        return data != null && data.copyTag().contains(key);
    }
}
