// Stand-in for Minecraft's BlockState: a block with property values; states are shared per block, so == compares them.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final StateDefinition<?, ?> definition;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block pBlock, StateDefinition<?, ?> pDefinition, Map<Property<?>, Comparable<?>> pValues) { block = pBlock; definition = pDefinition; values = pValues; }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block pBlock) { return block == pBlock; }
    public FluidState m_60819_() { return block.m_5888_(this); }
    public boolean m_60710_(LevelReader pLevel, BlockPos pPos) { return block.m_7898_(this, pLevel, pPos); }
    /**
     * Only air and water count as replaceable here, ignoring the context; Minecraft asks the
     * block.
     */
    public boolean m_60629_(BlockPlaceContext pContext) { return block == Blocks.f_50016_ || block == Blocks.f_49990_; }
    public BlockState m_60717_(Rotation pRotation) { return block.m_6843_(this, pRotation); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> pProperty) {
        if (!values.containsKey(pProperty)) throw new IllegalArgumentException("No property " + pProperty.name + " on " + this);
        return (T) values.get(pProperty);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> pProperty, V pValue) {
        if (!values.containsKey(pProperty) || !pProperty.values.contains(pValue)) throw new IllegalArgumentException("Cannot set " + pProperty.name + " to " + pValue + " on " + this);
        Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(pProperty, pValue);
        return definition.state(next);
    }

    public String toString() { return block + "" + values; }
}
