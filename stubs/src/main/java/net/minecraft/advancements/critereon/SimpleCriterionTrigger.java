// Stand-in for SimpleCriterionTrigger: tests an empty criterion's instance, records fired ids per player.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {
    public static final Map<ServerPlayer, List<ResourceLocation>> FIRED = new HashMap<>();

    public abstract ResourceLocation m_7295_();
    protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        // Tests one instance built from empty JSON instead of the listeners Minecraft keeps for
        // the player's advancements.
        T instance = m_7214_(new JsonObject(), new ContextAwarePredicate(), new DeserializationContext());
        if (test.test(instance)) FIRED.computeIfAbsent(player, p -> new ArrayList<>()).add(instance.criterion);
    }
}
