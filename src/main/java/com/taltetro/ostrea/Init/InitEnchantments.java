/*
 * Registers the mod's three enchantments and defines the custom category that limits where two of
 * them may be applied. The category's predicate compares an item against InitItems entries. The
 * first two enchantments accept either hand slot, while the third is limited to weapons in the
 * main hand.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.Enchantments.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "ostrea");

    // The four pearl jewels; the ring, bracelet and mirror accept only enchantments of this category (plus two vanilla ones)
    public static final EnchantmentCategory PEARL_JEWEL_CATEGORY = EnchantmentCategory.create("PEARL_JEWEL",
            item -> item == InitItems.PEARL_NECKLACE.get() || item == InitItems.PEARL_RING.get()
                    || item == InitItems.PEARLED_MIRROR.get() || item == InitItems.PEARL_BRACELET.get());

    public static final RegistryObject<Enchantment> SELECTIVE_BLESSING = ENCHANTMENTS.register("selective_blessing",
            () -> new SelectiveBlessingEnchantment(Enchantment.Rarity.RARE, PEARL_JEWEL_CATEGORY, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
    public static final RegistryObject<Enchantment> REDUCTION = ENCHANTMENTS.register("reduction",
            () -> new ReductionEnchantment(Enchantment.Rarity.RARE, PEARL_JEWEL_CATEGORY, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
    public static final RegistryObject<Enchantment> SHELL_OPENER = ENCHANTMENTS.register("shell_opener",
            () -> new ShellOpenerEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, EquipmentSlot.MAINHAND));
}
