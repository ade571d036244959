/*
 * Gives the cluster a thin, direction-dependent box: the state's direction property selects one of
 * six 6-by-6-by-14 boxes, and everything else comes from the shard block it extends.
 */
package com.taltetro.ostrea.Blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AragoniteClusterBlock extends AragoniteShardBlock {
    public AragoniteClusterBlock(final BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Each box spans 5 to 11 on the two cross axes and 14 units along the direction, leaving a
     * 2-unit gap on the side the direction points to.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(BlockStateProperties.f_61372_);

        switch (facing) {
            case UP -> {
                // Example: UP runs y 0 to 14, standing on the floor with the gap at the top, while
                // DOWN runs y 2 to 16.
                return Block.m_49796_(5, 0, 5, 11, 14, 11);
            }
            case DOWN -> {
                return Block.m_49796_(5, 2, 5, 11, 16, 11);
            }
            case NORTH -> {
                // NORTH and SOUTH vary only z, and WEST and EAST vary only x, following the same
                // gap rule.
                return Block.m_49796_(5, 5, 2, 11, 11, 16);
            }
            case SOUTH -> {
                return Block.m_49796_(5, 5, 0, 11, 11, 14);
            }
            case WEST -> {
                return Block.m_49796_(2, 5, 5, 16, 11, 11);
            }
            case EAST -> {
                return Block.m_49796_(0, 5, 5, 14, 11, 11);
            }
            default -> {
                return null;
            }
        }
    }
}
