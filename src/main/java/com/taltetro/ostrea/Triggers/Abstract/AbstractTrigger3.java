/*
 * Advancement criterion trigger with ID ostrea:abstract3, fired through its INSTANCE singleton
 * whenever trigger is called for a server player. It is built the same way as the other abstract
 * triggers and differs only in its ID.
 */
package com.taltetro.ostrea.Triggers.Abstract;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class AbstractTrigger3 extends SimpleCriterionTrigger<AbstractTrigger3.Instance> {
    public static final ResourceLocation ID = new ResourceLocation("ostrea", "abstract3");
    public static final AbstractTrigger3 INSTANCE = new AbstractTrigger3();

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected AbstractTrigger3.Instance m_7214_(JsonObject pJson, ContextAwarePredicate pPredicate, DeserializationContext pConditionsParser) {
        // Only the player predicate is kept, and the JSON body is discarded.
        return new AbstractTrigger3.Instance(pPredicate);
    }

    public void trigger(ServerPlayer pPlayer) {
        // The test returns true for every instance, leaving only the stored player predicate to
        // decide.
        this.m_66234_(pPlayer, (instance) -> true);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {

        public Instance(ContextAwarePredicate pPlayer) {
            // AbstractTrigger3.ID ties each parsed instance back to this trigger.
            super(AbstractTrigger3.ID, pPlayer);
        }
    }
}
