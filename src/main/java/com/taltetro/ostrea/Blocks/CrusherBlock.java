/*
 * On use, matches the item in the player's hand against crush recipes through a one-slot
 * container, takes one item from non-creative players and gives the recipe result back. The work
 * runs only on the server, which plays a sound on success.
 */
package com.taltetro.ostrea.Blocks;

import com.taltetro.ostrea.Recipes.CrushRecipes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Crushes the held item by a CrushRecipes match and hands the result to the player.
 */
public class CrusherBlock extends Block {
    public CrusherBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The client always returns PASS; only the server matches, consumes and hands out.
        if(!pLevel.m_5776_()) {
            ItemStack itemStack = pPlayer.m_21120_(pHand);
            // The recipe tests slot 0 only.
            SimpleContainer inventory = new SimpleContainer(1);
            inventory.m_6836_(0, itemStack);
            Optional<CrushRecipes> recipe = pLevel.m_7465_().m_44015_(CrushRecipes.Type.INSTANCE, inventory, pLevel);
            if(recipe.isPresent()) {
                // The result is asked of the recipe on each use.
                ItemStack result = recipe.get().m_8043_(pLevel.m_9598_());
                // Creative players keep the crushed item.
                if(!pPlayer.m_7500_()) {
                    // Shrinks the held stack in place by one, for example 5 flint becomes 4.
                    itemStack.m_41774_(1);
                }
                // When the inventory cannot take the result, it is dropped at the player instead.
                if(!pPlayer.m_36356_(result)) {
                    pPlayer.m_36176_(result, false);
                }
                pLevel.m_5594_(null, pPos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1f, 1f);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }
}
