package com.taltetro.ostrea.Compat.JEI;

import com.taltetro.ostrea.Init.InitEnchantments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.RegistryObject;

/**
 * Enchanted books of the mod's enchantments, for JEI's ingredient list.
 */
public class EnchantedBooksJEI {
    // One book per level (1 to max) of each enchantment the mod registers.
    public static List<ItemStack> getAllEnchantedBooks() {
        List<ItemStack> books = new ArrayList<>();
        // The entries resolve only after the enchantments are registered, so call this no earlier.
        for (RegistryObject<Enchantment> entry : InitEnchantments.ENCHANTMENTS.getEntries()) {
            // An enchantment whose maximum level is below 1 adds no book.
            for (int level = 1; level <= entry.get().m_6586_(); level++) {
                books.add(EnchantedBookItem.m_41161_(new EnchantmentInstance(entry.get(), level)));
            }
        }
        return books;
    }
}
