/*
 * Gives the oyster machine its own block entity type for the mechanical oyster block, reusing
 * OysterBlockEntity's slots, recipes, ticking and saving through its protected constructor.
 */
package com.taltetro.ostrea.BlockEntities;

import com.taltetro.ostrea.Init.InitBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Same machine as OysterBlockEntity under its own type.
 */
public class MechanicalOysterBlockEntity extends OysterBlockEntity {
    public MechanicalOysterBlockEntity(BlockPos pos, BlockState state) {
        super(InitBlockEntities.MECHANICAL_OYSTER_BE.get(), pos, state);
    }
}
