// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Player {
    public int tickCount;
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
    protected final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private final Inventory inventory = new Inventory();
    private final Container enderChest = new Container(27);
    private final Level level;

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue.get()); }
    public <T> void setData(Supplier<AttachmentType<T>> type, T value) { attachments.put(type.get(), value); }
    public CompoundTag getPersistentData() { return persistentData; }
    public Inventory getInventory() { return inventory; }
    public Container getEnderChestInventory() { return enderChest; }
    /**
     * Always builds the menu with id 1 and sets containerMenu, sending nothing and returning
     * nothing, unlike Minecraft.
     */
    public void openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); }
}
