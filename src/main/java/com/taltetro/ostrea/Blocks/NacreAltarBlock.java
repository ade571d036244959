/*
 * Models a pedestal that holds one item at a time in a NacreAltarBlockEntity. Right-clicking with
 * an item while the altar is empty moves one of it onto the altar. Right-clicking with an empty
 * hand while it holds something gives one back to the player. A sound plays after each move, and
 * replacing the block with another calls drops() on the entity.
 */
package com.taltetro.ostrea.Blocks;

import com.taltetro.ostrea.BlockEntities.NacreAltarBlockEntity;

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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class NacreAltarBlock extends BaseEntityBlock {
    /**
     * Four stacked layers: a full 16 by 16 base up to 2, a 12-wide step from 2 to 6, an 8-wide
     * column from 6 to 12 and a 14-wide top from 12 to 14, joined with m_83124_.
     */
    protected static final VoxelShape SHAPE = Shapes.m_83124_(Block.m_49796_(0, 0, 0, 16, 2, 16),
                                                        Block.m_49796_(2, 2, 2, 14, 6, 14),
                                                        Block.m_49796_(4, 6, 4, 12, 12, 12),
                                                        Block.m_49796_(1, 12, 1, 15, 14, 15));
    public NacreAltarBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    /**
     * Exposes the same shape instance to callers outside the class.
     */
    public static VoxelShape getSHAPE(){
        return SHAPE;
    }


    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new NacreAltarBlockEntity(pPos, pState);
    }

    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to a different block drops the held item, and this runs before the super
        // call, while the entity is still at pPos.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if(blockEntity instanceof NacreAltarBlockEntity) {
                ((NacreAltarBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if(!pLevel.m_5776_()) {
            // The entity at pPos is cast directly; when none is found, FAIL is returned.
            NacreAltarBlockEntity altarBlockEntity = (NacreAltarBlockEntity) pLevel.m_7702_(pPos);
            if(altarBlockEntity == null) {
                return InteractionResult.FAIL;
            }

            // Needs a non-empty hand and an empty altar; a full hand on a full altar, or an empty
            // hand on an empty altar, changes nothing and returns SUCCESS below.
            if(!pPlayer.m_21120_(pHand).m_41619_() && altarBlockEntity.getItem().m_41619_()) {
                // A copy set to count 1 goes in, so a hand of 16 leaves 1 on the altar and, for a
                // player where m_7500_ is false, 15 in the hand.
                ItemStack oneItem = pPlayer.m_21120_(pHand).m_41777_();
                oneItem.m_41764_(1);
                altarBlockEntity.setItem(oneItem);

                if(!pPlayer.m_7500_()) {
                    pPlayer.m_21120_(pHand).m_41774_(1);
                }

                pLevel.m_5594_(null, pPos, SoundEvents.f_215676_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            } else if(pPlayer.m_21120_(pHand).m_41619_() && !altarBlockEntity.getItem().m_41619_()) {
                // itemInAltar is the stack the entity returns and is shrunk in place; an altar
                // filled by the branch above holds 1, so it reaches 0 and the slot is set to
                // ItemStack.f_41583_, while a larger stack would keep the remainder.
                ItemStack itemInAltar = altarBlockEntity.getItem();
                ItemStack oneItem = itemInAltar.m_41777_();
                oneItem.m_41764_(1);
                itemInAltar.m_41774_(1);
                if(itemInAltar.m_41613_() <= 0) {
                    altarBlockEntity.setItem(ItemStack.f_41583_);
                } else {
                    altarBlockEntity.setItem(itemInAltar);
                }
                // What the inventory cannot take is dropped, so a full inventory does not destroy it.
                if(!pPlayer.m_36356_(oneItem)) {
                    pPlayer.m_36176_(oneItem, false);
                }

                // Taking an item plays a different sound from placing one.
                pLevel.m_5594_(null, pPos, SoundEvents.f_215677_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            }
        }

        // Also reached where m_5776_ is true, so both sides report SUCCESS.
        return InteractionResult.SUCCESS;
    }
}
