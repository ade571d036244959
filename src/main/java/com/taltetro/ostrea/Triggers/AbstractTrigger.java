/*
 * Defines an advancement criterion with the id ostrea:abstract, whose conditions hold only a
 * player predicate. Code fires it for a server player by calling trigger on the shared INSTANCE.
 */
package com.taltetro.ostrea.Triggers;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class AbstractTrigger extends SimpleCriterionTrigger<AbstractTrigger.Instance> {
    public static final ResourceLocation ID = new ResourceLocation("ostrea", "abstract");
    public static final AbstractTrigger INSTANCE = new AbstractTrigger();

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected Instance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext conditionsParser) {
        // The JSON body is ignored, so extra fields in a criterion's conditions have no effect.
        return new Instance(player);
    }

    public void trigger(ServerPlayer player) {
        // The predicate accepts every instance, so no instance is filtered out on its own
        // condition fields.
        this.m_66234_(player, instance -> true);
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(ContextAwarePredicate player) {
            super(ID, player);
        }
    }
}
