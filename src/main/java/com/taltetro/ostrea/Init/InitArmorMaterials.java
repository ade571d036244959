/*
 * Defines the mod's armor materials as enum constants, each holding the values returned by the
 * ArmorMaterial getters: durability, per-piece protection, enchantment value, sound, toughness,
 * knockback resistance and repair ingredient. Durability is the only derived value, a shared
 * per-piece base times the constant's multiplier. Every other value is returned as stored. Only
 * AXOLOTL is declared, and it is repaired with InitItems.AXOLOTL_MEMBRANE.
 */
package com.taltetro.ostrea.Init;

import java.util.EnumMap;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public enum InitArmorMaterials implements StringRepresentable, ArmorMaterial {
    /**
     * A multiplier of 20 with the shared base gives durability 220 for the helmet, 320 for the
     * chestplate, 300 for leggings and 260 for boots; enchantment value is 9, and toughness and
     * knockback resistance are both 0.
     */
    AXOLOTL("axolotl", 20,
            new EnumMap<ArmorItem.Type, Integer>(ArmorItem.Type.class) { { put(ArmorItem.Type.HELMET, 2);
                put(ArmorItem.Type.CHESTPLATE, 4);
                put(ArmorItem.Type.LEGGINGS, 5);
                put(ArmorItem.Type.BOOTS, 2); } },
            9, SoundEvents.f_11680_, 0,  0,
            new LazyLoadedValue<>(() -> Ingredient.m_43929_(new ItemLike[]{InitItems.AXOLOTL_MEMBRANE.get()}))),
    ;

    // Base durability per armor piece, multiplied by the material's durability multiplier
    private final static EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (pType) -> {
        pType.put(ArmorItem.Type.BOOTS, 13);
        pType.put(ArmorItem.Type.LEGGINGS, 15);
        pType.put(ArmorItem.Type.CHESTPLATE, 16);
        pType.put(ArmorItem.Type.HELMET, 11);
    });

    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    private InitArmorMaterials(String pName, int pDurabilityMultiplier, EnumMap<ArmorItem.Type, Integer> pProtectionFunctionForType, int pEnchantmentValue, SoundEvent pSound, float pToughness, float pKnockbackResistance, LazyLoadedValue<Ingredient> pRepairIngredient) {
        this.name = pName;
        this.durabilityMultiplier = pDurabilityMultiplier;
        this.protectionFunctionForType = pProtectionFunctionForType;
        this.enchantmentValue = pEnchantmentValue;
        this.sound = pSound;
        this.toughness = pToughness;
        this.knockbackResistance = pKnockbackResistance;
        this.repairIngredient = pRepairIngredient;
    }

    public int m_266425_(ArmorItem.Type pSlot) {
        // For AXOLOTL, the chestplate gives 16 * 20 = 320.
        return HEALTH_FUNCTION_FOR_TYPE.get(pSlot) * this.durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type pSlot) {
        return this.protectionFunctionForType.get(pSlot);
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return this.sound;
    }

    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        // Prefixes the mod namespace, giving "ostrea:axolotl", while m_7912_ returns the bare
        // "axolotl".
        return "ostrea:" + this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }
}
