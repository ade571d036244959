/*
 * Defines a block with a horizontal FACING and a WATERLOGGED flag, backed by a
 * MechanicalOysterBlockEntity that owns its contents and ticking. Placement picks the facing and
 * waterlogging from the clicked spot. Neighbour updates keep any water flowing and, if the block
 * can no longer stay, schedule a tick that breaks it one tick later. Replacing it with another
 * block calls drops() on the entity first, right-clicking opens the entity's screen, and the
 * ticker forwards to the entity's tick only on the side where m_5776_ is false.
 */
package com.taltetro.ostrea.Blocks;

import com.taltetro.ostrea.BlockEntities.MechanicalOysterBlockEntity;
import com.taltetro.ostrea.Init.InitBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class MechanicalOysterBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * FACING and WATERLOGGED are registered together in m_7926_, which the constructor, placement
     * and every m_61143_ read below rely on.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Each box is 3 high and inset by 1 on every side, plus 1 more on the side it is named after:
     * NORTH_AABB runs z 2 to 15 where SOUTH_AABB runs z 1 to 14.
     */
    public static final VoxelShape NORTH_AABB = Block.m_49796_(1.0D, 0.0D, 2.0D, 15.0D, 3.0D, 15.0D);
    public static final VoxelShape SOUTH_AABB = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 3.0D, 14.0D);
    public static final VoxelShape EAST_AABB = Block.m_49796_(1.0D, 0.0D, 1.0D, 14.0D, 3.0D, 15.0D);
    public static final VoxelShape WEST_AABB = Block.m_49796_(2.0D, 0.0D, 1.0D, 15.0D, 3.0D, 15.0D);

    public MechanicalOysterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts out waterlogged; m_5573_ replaces this value for placed blocks.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(WATERLOGGED, true));
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);

        // NORTH, and any value other than the three listed, falls to NORTH_AABB.
        return switch (direction) {
            case EAST -> EAST_AABB;
            case WEST -> WEST_AABB;
            case SOUTH -> SOUTH_AABB;
            default -> NORTH_AABB;
        };
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        // WATERLOGGED is true only when the fluid at the clicked spot is in FluidTags.f_13131_
        // with m_76186_ exactly 8, so a fluid of amount 7 there gives false.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, fluidstate.m_205070_(FluidTags.f_13131_) && fluidstate.m_76186_() == 8);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING is turned; WATERLOGGED is kept as it is.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is turned into a rotation of the current facing, and that rotation is applied
        // to the whole state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // While waterlogged, a fluid tick is scheduled with the fluid's own delay, so the held
        // water keeps reacting to its neighbours.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        // The block is not removed here; a tick one step later rechecks survival in m_213897_.
        if (!state.m_60710_(level, pos)) {
            level.m_186460_(pos, this, 1);
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged block reports the fluid from m_76068_(false); otherwise the parent's fluid
        // state is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public boolean m_7898_(BlockState state, LevelReader levelReader, BlockPos blockPos) {
        // Survival depends only on the block below passing m_49936_; the state itself is not
        // consulted.
        return m_49936_(levelReader, blockPos.m_7495_());
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pSource) {
        // The check is repeated because the block below may have changed again during the one-tick
        // delay.
        if(!pState.m_60710_(pLevel, pPos)){
            pLevel.m_46961_(pPos, true);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new MechanicalOysterBlockEntity(pPos, pState);
    }

    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to a different block drops the contents, so a WATERLOGGED or FACING change
        // keeps them; this runs before the super call, while the entity is still found at pPos.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof MechanicalOysterBlockEntity) {
                ((MechanicalOysterBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The screen opens only where m_5776_ is false, the side where the cast to ServerPlayer is
        // made; SUCCESS is returned on both sides, even with no matching entity.
        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof MechanicalOysterBlockEntity) {
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (MechanicalOysterBlockEntity) entity, pPos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker where m_5776_ is true; m_152132_ supplies one only when the requested type is
        // MECHANICAL_OYSTER_BE.
        if(pLevel.m_5776_()) {
            return null;
        }
        return m_152132_(pBlockEntityType, InitBlockEntities.MECHANICAL_OYSTER_BE.get(),
                ((level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state)));
    }

    @Override
    public int getLightEmission(BlockState state, BlockGetter world, BlockPos pos) {
        // Gives light level 3 while waterlogged and 0 when dry.
        if(state.m_61143_(WATERLOGGED)) {
            return 3;
        } else {
            return 0;
        }
    }
}
