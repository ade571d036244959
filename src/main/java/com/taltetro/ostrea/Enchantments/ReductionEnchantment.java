/*
 * An enchantment whose m_6081_ check accepts only the pearl necklace and which can never be
 * applied at an enchanting table; m_6586_ returns the fixed value 3.
 */
package com.taltetro.ostrea.Enchantments;

import com.taltetro.ostrea.Init.InitItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ReductionEnchantment extends Enchantment {

    public ReductionEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pEquipmentSlots) {
        super(pRarity, pCategory, pEquipmentSlots);
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // This compares the stack against the registered necklace item, so any other item,
        // including other pearl items, is rejected.
        return pStack.m_150930_(InitItems.PEARL_NECKLACE.get());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack pStack) {
        return false;
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
