// Stand-in for Minecraft's Enchantment (with Forge's table hook): only what this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public final EnchantmentCategory f_44672_;

    /**
     * Rarity and slots are dropped here; Minecraft's Enchantment keeps both.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) { f_44672_ = category; }
    public int m_6586_() { return 1; }
    public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }
    public boolean m_6591_() { return false; }
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.m_41720_().canApplyAtEnchantingTable(stack, this); }

    public enum Rarity { UNCOMMON, RARE }
}
