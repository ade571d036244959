/*
 * Places a small crystal whose facing is the clicked face, so it sits against the block it was
 * placed on and points away from it. The facing is the only state property, and it picks one of
 * six collision and outline boxes.
 */
package com.taltetro.ostrea.Blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Small aragonite crystal that points away from the face it was placed on.
 */
public class AragoniteShardBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public AragoniteShardBlock(final BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // UP is the default used whenever a state is made without a placement context.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.UP));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Clicking the top of a block gives UP, so the shard stands on that block.
        return this.m_49966_().m_61124_(FACING, pContext.m_43719_());
    }

    /**
     * FACING must be registered here before any state, default or placed, can carry it.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    // 4 pixels wide, centred across the facing, 8 long along it from the attached face.
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Example: NORTH means the north face was clicked, so the shard's base lies at z 16,
        // touching that block, and the box runs z 8 to 16 with x and y centred at 6 to 10.
        return switch (state.m_61143_(FACING)) {
            case UP -> Block.m_49796_(6, 0, 6, 10, 8, 10);
            case DOWN -> Block.m_49796_(6, 8, 6, 10, 16, 10);
            case NORTH -> Block.m_49796_(6, 6, 8, 10, 10, 16);
            case SOUTH -> Block.m_49796_(6, 6, 0, 10, 10, 8);
            case WEST -> Block.m_49796_(8, 6, 6, 16, 10, 10);
            case EAST -> Block.m_49796_(0, 6, 6, 8, 10, 10);
        };
    }
}
