/*
 * Advancement criterion trigger named ostrea:abstract6, fired through the shared INSTANCE by
 * calling trigger for a server player. It adds no conditions of its own, because both parsing and
 * firing ignore everything except the player predicate.
 */
package com.taltetro.ostrea.Triggers.Abstract;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class AbstractTrigger6 extends SimpleCriterionTrigger<AbstractTrigger6.Instance> {
    public static final ResourceLocation ID = new ResourceLocation("ostrea", "abstract6");
    /**
     * Callers should use this single instance, so that the trigger they fire carries this ID.
     */
    public static final AbstractTrigger6 INSTANCE = new AbstractTrigger6();

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected AbstractTrigger6.Instance m_7214_(JsonObject pJson, ContextAwarePredicate pPredicate, DeserializationContext pConditionsParser) {
        // Conditions written in pJson are not parsed, so an instance is built from the predicate
        // alone.
        return new AbstractTrigger6.Instance(pPredicate);
    }

    public void trigger(ServerPlayer pPlayer) {
        // Every instance passes this lambda, so calling trigger adds no check beyond the player
        // predicate.
        this.m_66234_(pPlayer, (instance) -> true);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {

        public Instance(ContextAwarePredicate pPlayer) {
            super(AbstractTrigger6.ID, pPlayer);
        }
    }
}
