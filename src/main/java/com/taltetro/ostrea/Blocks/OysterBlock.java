/*
 * Defines a horizontally facing, waterloggable block backed by an OysterBlockEntity, with
 * placement, shape, rotation, survival and removal handled as in the mechanical variant. Its
 * screen opens only when the player holds an item tagged OYSTER_OPENER or one carrying the
 * SHELL_OPENER enchantment. Opening costs that item 1 durability unless m_7500_ is true, fires
 * InitTriggers.ABSTRACT4 and plays a sound. Any other item plays OYSTER_HIT and returns FAIL. The
 * ticker forwards to the entity's tick only where m_5776_ is false.
 */
package com.taltetro.ostrea.Blocks;

import com.taltetro.ostrea.BlockEntities.OysterBlockEntity;
import com.taltetro.ostrea.Init.InitBlockEntities;
import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Init.InitSounds;
import com.taltetro.ostrea.Init.InitTags;
import com.taltetro.ostrea.Init.InitTriggers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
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

public class OysterBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * Both properties are registered in m_7926_, which the constructor, placement and every
     * m_61143_ rely on.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Boxes 3 high, inset by 1 on all sides plus 1 more on the named side: WEST_AABB runs x 2 to
     * 15, EAST_AABB x 1 to 14.
     */
    public static final VoxelShape NORTH_AABB = Block.m_49796_(1.0D, 0.0D, 2.0D, 15.0D, 3.0D, 15.0D);
    public static final VoxelShape SOUTH_AABB = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 3.0D, 14.0D);
    public static final VoxelShape EAST_AABB = Block.m_49796_(1.0D, 0.0D, 1.0D, 14.0D, 3.0D, 15.0D);
    public static final VoxelShape WEST_AABB = Block.m_49796_(2.0D, 0.0D, 1.0D, 15.0D, 3.0D, 15.0D);

    public OysterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts waterlogged; m_5573_ replaces this value on placement.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(WATERLOGGED, true));
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(FACING);

        // NORTH, and any value other than the three listed, gives NORTH_AABB.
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
        // Waterlogged only if the fluid at the clicked spot is in FluidTags.f_13131_ with m_76186_
        // exactly 8; the facing is the reverse of m_8125_.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, fluidstate.m_205070_(FluidTags.f_13131_) && fluidstate.m_76186_() == 8);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is converted to a rotation of the current facing and applied to the state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Keeps held water ticking with the fluid's own delay while WATERLOGGED is true.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        // Removal is deferred: a tick one step later runs m_213897_, which checks survival again
        // before breaking the block.
        if (!state.m_60710_(level, pos)) {
            level.m_186460_(pos, this, 1);
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public boolean m_7898_(BlockState state, LevelReader levelReader, BlockPos blockPos) {
        // Survival depends only on the block below passing m_49936_.
        return m_49936_(levelReader, blockPos.m_7495_());
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pSource) {
        if(!pState.m_60710_(pLevel, pPos)){
            pLevel.m_46961_(pPos, true);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new OysterBlockEntity(pPos, pState);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to a different block drops the contents, before the super call while the
        // entity is still at pPos.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof OysterBlockEntity) {
                ((OysterBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // open stays false unless a screen is opened, so the side where m_5776_ is true always
        // gets FAIL.
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        boolean open = false;

        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof OysterBlockEntity) {
                //Opening the GUI
                //Item tagged as oyster opener
                if(itemStack.m_204117_(InitTags.Items.OYSTER_OPENER)) {
                    // The item takes 1 damage; the callback runs if that breaks it and passes
                    // m_21190_ the hand that held it.
                    if(!pPlayer.m_7500_()) {
                        itemStack.m_41622_(1, pPlayer, (player) -> player.m_21190_(pHand));
                    }

                    NetworkHooks.openScreen((ServerPlayer) pPlayer, (OysterBlockEntity) entity, pPos);
                    // The trigger fires only when the level is a ServerLevel and the player a
                    // ServerPlayer.
                    if(pLevel instanceof ServerLevel pServerLevel && pPlayer instanceof ServerPlayer pServerPlayer) InitTriggers.ABSTRACT4.trigger(pServerPlayer);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_271339_, SoundSource.BLOCKS, 1f, 1f);
                    open = true;
                }
                //Shell Opener
                else if(EnchantmentHelper.m_44843_(InitEnchantments.SHELL_OPENER.get(), itemStack) > 0) {
                    if(!pPlayer.m_7500_()) {
                        itemStack.m_41622_(1, pPlayer, (player) -> player.m_21190_(pHand));
                    }

                    NetworkHooks.openScreen((ServerPlayer) pPlayer, (OysterBlockEntity) entity, pPos);
                    if(pLevel instanceof ServerLevel pServerLevel && pPlayer instanceof ServerPlayer pServerPlayer) InitTriggers.ABSTRACT4.trigger(pServerPlayer);
                    pLevel.m_5594_(null, pPos, SoundEvents.f_271339_, SoundSource.BLOCKS, 1f, 1f);
                    open = true;
                } else {
                    // A matching entity with no opener plays OYSTER_HIT and leaves open false,
                    // giving FAIL.
                    pLevel.m_5594_(null, pPos, InitSounds.OYSTER_HIT.get(), SoundSource.BLOCKS, 1f, 1f);
                }
            }
        }
        if(!open) {
            return InteractionResult.FAIL;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        if(pLevel.m_5776_()) {
            return null;
        }
        // No ticker where m_5776_ is true; m_152132_ gives one only for the OYSTER_BE type.
        return m_152132_(pBlockEntityType, InitBlockEntities.OYSTER_BE.get(),
                ((level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state)));
    }
}
