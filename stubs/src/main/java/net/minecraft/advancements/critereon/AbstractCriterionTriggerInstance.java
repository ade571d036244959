// Stand-in for AbstractCriterionTriggerInstance: only what this mod calls.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance {
    public final ResourceLocation criterion;

    /**
     * Player predicate dropped; the real class keeps it.
     */
    public AbstractCriterionTriggerInstance(ResourceLocation criterion, ContextAwarePredicate player) { this.criterion = criterion; }
}
