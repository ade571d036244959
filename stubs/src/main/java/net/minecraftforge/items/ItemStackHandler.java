// Stand-in for Forge's ItemStackHandler: a fixed row of stacks honouring stack limits.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.f_41583_); }

    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }
    protected void onContentsChanged(int slot) {}

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        // No isItemValid or slot-limit check here; Forge refuses stacks its isItemValid rejects
        // and caps at getSlotLimit.
        if (stack.m_41619_() || !existing.m_41619_() && !ItemStack.m_150942_(stack, existing)) return stack;
        int moved = Math.min(stack.m_41741_() - existing.m_41613_(), stack.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            // Stores a copy; Forge stores the given stack itself when all of it fits into an empty
            // slot.
            if (existing.m_41619_()) stacks[slot] = copy(stack, moved);
            else existing.m_41769_(moved);
            onContentsChanged(slot);
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : copy(stack, stack.m_41613_() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks[slot];
        int taken = Math.min(amount, existing.m_41613_());
        if (taken <= 0) return ItemStack.f_41583_;
        if (!simulate) {
            stacks[slot] = taken == existing.m_41613_() ? ItemStack.f_41583_ : copy(existing, existing.m_41613_() - taken);
            onContentsChanged(slot);
        }
        return copy(existing, taken);
    }

    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128405_("Slot", i);
            items.add(stacks[i].m_41739_(item));
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        tag.m_128405_("Size", stacks.length);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = new ItemStack[tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.length];
        Arrays.fill(stacks, ItemStack.f_41583_);
        ListTag items = tag.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            int slot = item.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.length) stacks[slot] = ItemStack.m_41712_(item);
        }
    }

    private static ItemStack copy(ItemStack stack, int count) { ItemStack copy = stack.m_41777_(); copy.m_41764_(count); return copy; }
}
