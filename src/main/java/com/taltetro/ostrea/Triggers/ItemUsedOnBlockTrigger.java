/*
 * Provides the ostrea:item_used_on_block advancement criterion through the singleton INSTANCE, and
 * builds each Instance from a criterion entry's player predicate alone.
 */
package com.taltetro.ostrea.Triggers;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Fired when an item changes a block (the nacreous resin repairing a cracked block). Only the
 * player predicate is kept, so every listening instance is met.
 */
public class ItemUsedOnBlockTrigger extends SimpleCriterionTrigger<ItemUsedOnBlockTrigger.Instance> {
    public static final ResourceLocation ID = new ResourceLocation("ostrea", "item_used_on_block");
    public static final ItemUsedOnBlockTrigger INSTANCE = new ItemUsedOnBlockTrigger();

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected ItemUsedOnBlockTrigger.Instance m_7214_(JsonObject pJson, ContextAwarePredicate pPredicate, DeserializationContext pConditionsParser) {
        return new ItemUsedOnBlockTrigger.Instance(pPredicate);
    }

    /**
     * The matcher test returns true for every instance, so the stack, level and position play no
     * part in whether an advancement completes; BlocksTest expects this criterion to have fired
     * after nacreous resin repairs cracked blocks.
     */
    public void trigger(ServerPlayer pPlayer, ItemStack pStack, ServerLevel pLevel, BlockPos pPos) {
        this.m_66234_(pPlayer, (instance) -> true);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {

        public Instance(ContextAwarePredicate pPlayer) {
            // Passing ID here ties the instance to this trigger, the same value that m_7295_
            // returns.
            super(ItemUsedOnBlockTrigger.ID, pPlayer);
        }
    }
}
