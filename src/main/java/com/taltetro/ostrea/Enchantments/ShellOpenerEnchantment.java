/*
 * An enchantment that accepts any TieredItem plus two specific mod items, and that the enchanting
 * table never offers.
 */
package com.taltetro.ostrea.Enchantments;

import com.taltetro.ostrea.Init.InitItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ShellOpenerEnchantment extends Enchantment {

    public ShellOpenerEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pEquipmentSlots) {
        super(pRarity, pCategory, pEquipmentSlots);
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // instanceof also admits every subclass of TieredItem; the knife and dagger are listed
        // separately because they need their own item checks.
        return pStack.m_41720_() instanceof TieredItem || pStack.m_150930_(InitItems.SHELLFISH_KNIFE.get())
                || pStack.m_150930_(InitItems.NACRE_DAGGER.get());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack pStack) {
        // Returning false here keeps it off the enchanting table, whatever m_6081_ accepts.
        return false;
    }

}
