// Stand-in for Minecraft's player Inventory: 36 slots, 4 armor, off hand (40); only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int OFFHAND = 40;
    public final Player f_35978_;
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory(Player player) { f_35978_ = player; Arrays.fill(slots, ItemStack.f_41583_); }
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int count = stack.m_41613_();
        // Tops up slots 0 to 35 in index order, while Minecraft tries the selected hotbar slot and
        // the off hand first.
        for (int pass = 0; pass < 2; pass++) for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack s = slots[i];
            if (pass == 0 && !s.m_41619_() && ItemStack.m_150942_(s, stack)) { int k = Math.max(0, Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_())); s.m_41769_(k); stack.m_41774_(k); }
            else if (pass == 1 && s.m_41619_()) slots[i] = stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_()));
        }
        if (f_35978_.m_7500_()) stack.m_41764_(0);
        return stack.m_41613_() < count;
    }
    public int m_6643_() { return slots.length; }
    public ItemStack m_8020_(int slot) { return slots[slot]; }
    public void m_6836_(int slot, ItemStack stack) { slots[slot] = stack; }
}
