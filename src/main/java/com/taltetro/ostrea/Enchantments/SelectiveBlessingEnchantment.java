/*
 * An enchantment whose m_6081_ check accepts four pearl items: necklace, ring, mirror and
 * bracelet. Its m_6591_ override returns true unconditionally.
 */
package com.taltetro.ostrea.Enchantments;

import com.taltetro.ostrea.Init.InitItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SelectiveBlessingEnchantment extends Enchantment {

    public SelectiveBlessingEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pEquipmentSlots) {
        super(pRarity, pCategory, pEquipmentSlots);
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // The checks short-circuit, so the first matching item ends the test; a stack of anything
        // else fails all four and yields false.
        return pStack.m_150930_(InitItems.PEARL_NECKLACE.get()) ||
                pStack.m_150930_(InitItems.PEARL_RING.get()) ||
                pStack.m_150930_(InitItems.PEARLED_MIRROR.get()) ||
                pStack.m_150930_(InitItems.PEARL_BRACELET.get());
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

}
