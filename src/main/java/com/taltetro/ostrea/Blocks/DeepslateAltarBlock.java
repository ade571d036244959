/*
 * Holds one item on a pedestal through its block entity. On the server, right-clicking with a held
 * item on an empty altar stores a one-count copy and removes one from the hand unless m_7500_ is
 * true. Right-clicking with an empty hand on a filled altar gives one back, dropping it if it
 * can't be added. When the block becomes a different block, the entity's drops() runs before the
 * parent removal handling. Ticking is only set up on the server and forwards to the entity's tick.
 */
package com.taltetro.ostrea.Blocks;

import com.taltetro.ostrea.BlockEntities.DeepslateAltarBlockEntity;
import com.taltetro.ostrea.Init.InitBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DeepslateAltarBlock extends BaseEntityBlock {

    /**
     * The four boxes meet end to end at heights 2, 6, 12 and 14, so the outline has no gaps, and
     * the 1-to-15 top overhangs the 4-to-12 column.
     */
    protected static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(0, 0, 0, 16, 2, 16), // Base
            Block.m_49796_(2, 2, 2, 14, 6, 14), // Body
            Block.m_49796_(4, 6, 4, 12, 12, 12), // Column
            Block.m_49796_(1, 12, 1, 15, 14, 15));   // Top

    public DeepslateAltarBlock(final BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RenderShape m_7514_(final BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(final BlockState pState, final BlockGetter pLevel, final BlockPos pPos, final CollisionContext pContext) {
        // The same shape is used for every state, position and context.
        return SHAPE;
    }

    public static VoxelShape getSHAPE() {
        return SHAPE;
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(final BlockPos pPos, final BlockState pState) {
        // Each placed altar gets its own entity, which m_6227_ and the ticker later fetch by
        // position.
        return new DeepslateAltarBlockEntity(pPos, pState);
    }

    @Override
    public void m_6810_(final BlockState pState, final Level pLevel, final BlockPos pPos, final BlockState pNewState, final boolean pIsMoving) {
        // Only a change to another block counts, so a state change on the same block keeps the
        // stored item in place.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            final BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof DeepslateAltarBlockEntity) {
                ((DeepslateAltarBlockEntity) blockEntity).drops();
            }
        }

        // The parent call comes after drops(), so the entity can still be fetched by position when
        // its contents are released.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(final BlockState pState, final Level pLevel, final BlockPos pPos, final Player pPlayer, final InteractionHand pHand, final BlockHitResult pHit) {
        // Nothing changes when m_5776_ is true, and the method falls through to the final SUCCESS.
        if (!pLevel.m_5776_()) {
            final DeepslateAltarBlockEntity altarBlockEntity = (DeepslateAltarBlockEntity) pLevel.m_7702_(pPos);
            // FAIL is returned when nothing is stored at this position.
            if (altarBlockEntity == null) return InteractionResult.FAIL;

            // If the player is placing an item in the altar
            if (!pPlayer.m_21120_(pHand).m_41619_() && altarBlockEntity.getItem().m_41619_()) {
                // Copy the player's held item
                ItemStack oneItem = pPlayer.m_21120_(pHand).m_41777_();
                // Forcing the count to 1 means a held stack of 16 puts one item on the altar and
                // leaves 15 in the hand.
                oneItem.m_41764_(1);
                altarBlockEntity.setItem(oneItem);
                // When m_7500_ is true, the altar still gets its copy but the hand keeps its full
                // count.
                if (!pPlayer.m_7500_()) {
                    pPlayer.m_21120_(pHand).m_41774_(1);
                }
                pLevel.m_5594_(null, pPos, SoundEvents.f_215676_, SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }
            // Else if the player is taking an item from the altar
            else if (pPlayer.m_21120_(pHand).m_41619_() && !altarBlockEntity.getItem().m_41619_()) {
                // Give the player a copy of the item in the altar
                ItemStack itemInAltar = altarBlockEntity.getItem();
                // The copy is taken before the altar's stack is shrunk, so the player's stack
                // keeps count 1 after that shrink.
                ItemStack oneItem = itemInAltar.m_41777_();
                oneItem.m_41764_(1);
                // Handle the item in the altar
                itemInAltar.m_41774_(1);
                // Placement always stores count 1, so the shrink normally reaches 0 and the slot
                // is reset to the empty stack.
                if (itemInAltar.m_41613_() <= 0) {
                    altarBlockEntity.setItem(ItemStack.f_41583_);
                } else {
                    altarBlockEntity.setItem(itemInAltar);
                }
                // Give the player the item, dropping it if the inventory is full
                if (!pPlayer.m_36356_(oneItem)) {
                    pPlayer.m_36176_(oneItem, false);
                }
                pLevel.m_5594_(null, pPos, SoundEvents.f_215677_, SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }
        }

        // This is reached on the client, and on the server when neither branch applies (both hand
        // and altar filled, or both empty); it still reports SUCCESS without changing anything.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(final Level pLevel, final BlockState pState, final BlockEntityType<T> pBlockEntityType) {
        // The client gets no ticker, so the entity ticks only on the server.
        if (pLevel.m_5776_()) {
            return null;
        }
        // The ticker is only given when the requested type matches the altar block entity type.
        return m_152132_(pBlockEntityType, InitBlockEntities.DEEPSLATE_ALTAR_BE.get(), (level, pos, state, be) -> be.tick(level, pos, state));
    }
}
