// Stand-in for Minecraft's StateDefinition: the block's properties and its shared states.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Block owner;
    private final List<Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();

    public StateDefinition(Builder<O, S> pBuilder) { owner = (Block) pBuilder.owner; properties = pBuilder.properties; }

    // The first allowed value of every property.
    @SuppressWarnings("unchecked")
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> p : properties) values.put(p, p.values.get(0));
        return (S) state(values);
    }

    BlockState state(Map<Property<?>, Comparable<?>> pValues) { return states.computeIfAbsent(pValues, v -> new BlockState(owner, this, v)); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O pOwner) { owner = pOwner; }
        /**
         * Adds properties with no checks; Minecraft's builder throws on a duplicate or badly named
         * property.
         */
        public Builder<O, S> m_61104_(Property<?>... pProperties) { properties.addAll(List.of(pProperties)); return this; }
    }
}
