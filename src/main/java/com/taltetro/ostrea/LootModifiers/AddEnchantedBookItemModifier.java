/*
 * Forge loot modifier that adds one enchanted book to the generated loot whenever its conditions
 * pass. The book carries a fixed enchantment at a random level from minLevel to maxLevel, both
 * inclusive. CODEC reads the conditions, an "enchantment" registry entry, and the optional
 * "min_level" and "max_level" values (each defaulting to 1). codec() returns that same codec.
 */
package com.taltetro.ostrea.LootModifiers;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class AddEnchantedBookItemModifier extends LootModifier {
    private final Enchantment enchantment;
    private final int minLevel;
    private final int maxLevel;

    /**
     * Memoized, so the codec is built on the first get() and reused afterwards.
     */
    public static final Supplier<Codec<AddEnchantedBookItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst ->
                    codecStart(inst)
                            .and(ForgeRegistries.ENCHANTMENTS.getCodec().fieldOf("enchantment").forGetter(m -> m.enchantment))
                            .and(Codec.INT.optionalFieldOf("min_level", 1).forGetter(m -> m.minLevel))
                            .and(Codec.INT.optionalFieldOf("max_level", 1).forGetter(m -> m.maxLevel))
                            .apply(inst, AddEnchantedBookItemModifier::new)
            ));

    public AddEnchantedBookItemModifier(LootItemCondition[] conditions, Enchantment enchantment, int minLevel, int maxLevel) {
        super(conditions);
        this.enchantment = enchantment;
        this.minLevel = minLevel;
        // Clamping keeps the range non-empty: min 3 with max 1 becomes max 3, so only level 3 is
        // ever rolled.
        this.maxLevel = Math.max(minLevel, maxLevel);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext pContext) {
        // The bound is max minus min plus one. With min 2 and max 4 the bound is 3, a roll of 0 to
        // 2 comes back, and adding min gives level 2 to 4.
        int level = pContext.m_230907_().m_188503_(this.maxLevel - this.minLevel + 1) + this.minLevel;
        // The book is appended to the incoming list in place, and that same list is returned.
        generatedLoot.add(EnchantedBookItem.m_41161_(new EnchantmentInstance(this.enchantment, level)));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
