/*
 * Implements a horn that resolves an instrument from the id given at construction. On use it plays
 * the instrument's sound, starts a cooldown and records a stat. It also grants a one-minute rage
 * effect when the player is near water. The same registry lookup supplies the value returned by
 * m_8105_. When the id is not registered, that value is 0 and use does nothing.
 */
package com.taltetro.ostrea.Items;

import com.taltetro.ostrea.Init.InitMobEffects;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;

public class GoldenHornItem extends Item {
    /**
     * Instrument registry key. It is looked up again on every call and never cached.
     */
    private final ResourceLocation instrumentId;

    public GoldenHornItem(Item.Properties pProperties, ResourceLocation pInstrumentId) {
        super(pProperties);
        this.instrumentId = pInstrumentId;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument();
        // An unknown id returns the m_19100_ result without sound, cooldown or stat.
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            pPlayer.m_6672_(pUsedHand);
            play(pLevel, pPlayer, instrument);
            // The instrument's f_220080_ value sets the cooldown length and is also returned by
            // m_8105_.
            pPlayer.m_36335_().m_41524_(this, instrument.f_220080_());
            pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
            // Applies 1200 ticks of the rage effect at amplifier 0, and applies it again on every
            // qualifying use.
            if (this.hasNearWater(pPlayer)) {
                pPlayer.m_7292_(new MobEffectInstance(InitMobEffects.ABYSSMUS_RAGE.get(), 20 * 60, 0));
            }
            return InteractionResultHolder.m_19096_(itemstack);
        } else {
            return InteractionResultHolder.m_19100_(itemstack);
        }
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // Returns 0 when the instrument id is not in the registry.
        return this.getInstrument().map((holder) -> holder.m_203334_().f_220080_()).orElse(0);
    }

    private Optional<? extends Holder<Instrument>> getInstrument() {
        return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, this.instrumentId));
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.TOOT_HORN;
    }

    private static void play(Level pLevel, Player pPlayer, Instrument pInstrument) {
        SoundEvent soundevent = pInstrument.f_220079_().m_203334_();
        // Divides f_220081_ by 16, e.g. 64 gives a volume of 4.0.
        float volume = pInstrument.f_220081_() / 16.0F;
        // Sound comes from the player on the RECORDS source at pitch 1.0, followed by a game event
        // at the player's position.
        pLevel.m_6269_(pPlayer, pPlayer, soundevent, SoundSource.RECORDS, volume, 1.0F);
        pLevel.m_214171_(GameEvent.f_223696_, pPlayer.m_20182_(), GameEvent.Context.m_223717_(pPlayer));
    }

    private boolean hasNearWater(Player pPlayer) {
        BlockPos pPos = pPlayer.m_20183_();
        Level pLevel = pPlayer.m_9236_();

        // Either level check returning true skips the block scan entirely.
        if (pLevel.m_46471_()) {
            return true;
        }
        if (pLevel.m_46470_()) {
            return true;
        }

        // Walks the positions between the corners offset by -4 and +4 on each axis around the
        // player's block, and stops at the first match.
        for(BlockPos blockpos : BlockPos.m_121940_(pPos.m_7918_(-4, -4, -4), pPos.m_7918_(4, 4, 4))) {
            BlockState pState = pPlayer.m_9236_().m_8055_(blockpos);

            // A position matches if its block is f_49990_ or its fluid state matches f_76193_;
            // either test alone is enough.
            if (pState.m_60713_(Blocks.f_49990_) || pState.m_60819_().m_192917_(Fluids.f_76193_)) {
                return true;
            }
        }

        // Reached only when both level checks fail and no position in the box matched.
        return false;
    }
}
