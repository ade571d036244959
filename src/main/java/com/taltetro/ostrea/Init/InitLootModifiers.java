/*
 * Registers the codec of the single global loot modifier so that loot modifier JSON files can
 * refer to it by name. The codec itself comes from AddEnchantedBookItemModifier, and this register
 * is attached to the mod event bus in Ostrea.
 */
package com.taltetro.ostrea.Init;

import com.mojang.serialization.Codec;
import com.taltetro.ostrea.LootModifiers.AddEnchantedBookItemModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "ostrea");

    // "type": "ostrea:add_enchanted_book" in the modifier JSON
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ENCHANTED_BOOK = LOOT_MODIFIER_SERIALIZERS.register("add_enchanted_book", AddEnchantedBookItemModifier.CODEC);
}
