/*
 * Declares an advancement criterion keyed ostrea:abstract2 whose instances hold nothing but the
 * player predicate. Each JSON entry becomes an instance by keeping that predicate alone. trigger
 * passes the shared singleton a test that accepts every instance, so each advancement listening on
 * this criterion completes for the given player.
 */
package com.taltetro.ostrea.Triggers.Abstract;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class AbstractTrigger2 extends SimpleCriterionTrigger<AbstractTrigger2.Instance> {
    public static final ResourceLocation ID = new ResourceLocation("ostrea", "abstract2");
    /**
     * Callers reach the criterion only through this singleton, and its ID is the same value handed
     * to every Instance, so parsed entries and fired events meet.
     */
    public static final AbstractTrigger2 INSTANCE = new AbstractTrigger2();

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected AbstractTrigger2.Instance m_7214_(JsonObject pJson, ContextAwarePredicate pPredicate, DeserializationContext pConditionsParser) {
        return new AbstractTrigger2.Instance(pPredicate);
    }

    public void trigger(ServerPlayer pPlayer) {
        this.m_66234_(pPlayer, (instance) -> true);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {

        public Instance(ContextAwarePredicate pPlayer) {
            super(AbstractTrigger2.ID, pPlayer);
        }
    }
}
