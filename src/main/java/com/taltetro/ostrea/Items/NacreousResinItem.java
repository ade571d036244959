/*
 * Lets this item swap a clicked block for a mapped replacement block. The static table maps each
 * source block to its replacement. The use handler looks up the clicked block's type in that
 * table. On a match it fires the ITEM_USED_ON_BLOCK trigger for server players, places the
 * replacement's m_49966_ state, plays two sounds, spawns particles and shrinks the stack.
 */
package com.taltetro.ostrea.Items;

import com.taltetro.ostrea.Init.InitTriggers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NacreousResinItem extends Item {
    // Cracked block -> its repaired variant
    private static final Map<Block, Block> CRACKED_BLOCKS = new HashMap<>();

    static {
        // Keys and values are fixed when the class loads, and any block not listed here makes the
        // item fail on it.
        CRACKED_BLOCKS.put(Blocks.f_50224_, Blocks.f_50222_);
        CRACKED_BLOCKS.put(Blocks.f_152594_, Blocks.f_152589_);
        CRACKED_BLOCKS.put(Blocks.f_152595_, Blocks.f_152559_);
        CRACKED_BLOCKS.put(Blocks.f_50713_, Blocks.f_50197_);
        CRACKED_BLOCKS.put(Blocks.f_50736_, Blocks.f_50735_);
    }
    
    public NacreousResinItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        Block crackedBlock = state.m_60734_();
        // For an unlisted block this lookup gives null, but repairedBlock is only dereferenced
        // inside the containsKey branch, so null never reaches m_49966_.
        Block repairedBlock = CRACKED_BLOCKS.get(crackedBlock);
        boolean repaired = false;

        // Both checks must pass, so even a listed block yields FAIL when f_46443_ is true.
        if (!level.f_46443_ && CRACKED_BLOCKS.containsKey(crackedBlock)) {
            
            // The trigger is called before the block at pos is replaced.
            if (level instanceof ServerLevel serverLevel && player instanceof ServerPlayer serverPlayer) {
                InitTriggers.ITEM_USED_ON_BLOCK.trigger(serverPlayer, stack, serverLevel, pos);
            }

            level.m_7731_(pos, repairedBlock.m_49966_(), 3);
            level.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_144225_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_6263_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), SoundEvents.f_144178_, SoundSource.BLOCKS, 1.0F, 1.0F);
            
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_175828_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 20, 0.375D, 0.375D, 0.375D, 0.5D);
            }

            // The stack shrinks by exactly one per use, and only when m_7500_() is false.
            if (!player.m_7500_()) {
                stack.m_41774_(1);
            }
            repaired = true;
        }

        // repaired is set only at the end of the matching branch, so an unlisted block or the
        // f_46443_ case returns FAIL.
        if (!repaired) {
            return InteractionResult.FAIL;
        }

        return InteractionResult.SUCCESS;
    }
}
