/*
 * Throws an IronPearlTipProjectileEntity from the player's hand. A sound plays on both sides, but
 * the projectile is only created, aimed and added to the level when the level is a ServerLevel.
 * Afterwards one item is taken from the stack unless m_7500_ is true, a statistic is recorded for
 * this item, and the item gets a cooldown of 10.
 */
package com.taltetro.ostrea.Items.PearlTips;

import com.taltetro.ostrea.Entities.PearlTips.IronPearlTipProjectileEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class IronPearlTipItem extends Item {
    public IronPearlTipItem(Properties pProperties) {
        super(pProperties);
    }
    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        // If the random float lies in 0 to 1, the pitch runs from 0.4/0.8 = 0.5 down toward
        // 0.4/1.2 ≈ 0.33.
        pPlayer.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
        // On the client this block is skipped, so the client only hears the sound.
        if (pLevel instanceof ServerLevel serverLevel) {
            IronPearlTipProjectileEntity pearlTipProjectile = new IronPearlTipProjectileEntity(pPlayer, pLevel);
            // The projectile is aimed from the player's two rotation values, with speed factor 2.0
            // and no spread.
            pearlTipProjectile.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 2.0F, 0.0F);
            pLevel.m_7967_(pearlTipProjectile);
        }
        if (!pPlayer.m_7500_()) {
            itemstack.m_41774_(1);
        }

        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        pPlayer.m_36335_().m_41524_(this, 10);
        return InteractionResultHolder.m_19090_(itemstack);
    }
}
