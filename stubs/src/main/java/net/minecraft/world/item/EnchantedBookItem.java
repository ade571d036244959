// Stand-in for Minecraft's EnchantedBookItem: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties p) { super(p); }

    public static ListTag m_41163_(ItemStack stack) { CompoundTag t = stack.m_41783_(); return t == null ? new ListTag() : t.m_128437_("StoredEnchantments", 10); }
    public static ItemStack m_41161_(EnchantmentInstance e) {
        ItemStack s = new ItemStack(Items.f_42690_);
        ListTag l = new ListTag();
        l.add(EnchantmentHelper.entry(e.f_44947_(), e.f_44948_()));
        s.m_41784_().m_128365_("StoredEnchantments", l);
        return s;
    }
}
