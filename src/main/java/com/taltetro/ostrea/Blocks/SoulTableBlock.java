/*
 * Places a block that owns a SoulTableBlockEntity, spills that entity's contents when the block is
 * replaced by another block, and opens its menu on the server when used. The ticker is created
 * only on the server and only for the soul table block entity type, so the entity's tick runs
 * server-side.
 */
package com.taltetro.ostrea.Blocks;

import com.taltetro.ostrea.BlockEntities.SoulTableBlockEntity;
import com.taltetro.ostrea.Init.InitBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Soul table: keeps its contents in a SoulTableBlockEntity and opens its menu on use.
 */
public class SoulTableBlock extends BaseEntityBlock {
    public SoulTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // The entity block base class renders as invisible by default; MODEL draws the block's
        // json model.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets a fresh block entity at its position.
        return new SoulTableBlockEntity(pPos, pState);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Contents spill only when the block itself is replaced.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            // The block entity is read before super removes it, which is why the drop must come
            // first.
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof SoulTableBlockEntity) {
                ((SoulTableBlockEntity) blockEntity).drops();
            }
        }
        // Called in every case so the block entity is removed after any drop.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu opens only on the server; both sides return SUCCESS.
        if(!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof SoulTableBlockEntity) {
                // The cast to ServerPlayer holds because this branch runs only on the server; the
                // position is sent so the client menu can find the block entity.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, (SoulTableBlockEntity) entity, pPos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // A null ticker means the client never ticks the entity.
        if(pLevel.m_5776_()) {
            return null;
        }
        // The helper returns a ticker only when the requested type is the soul table type, and
        // null otherwise.
        return m_152132_(pBlockEntityType, InitBlockEntities.SOUL_TABLE_BE.get(),
                ((level, pos, state, blockEntity) -> blockEntity.tick(level, pos, state)));
    }
}
