/*
 * Reads a mob effect id from the "effect" key of the stack's tag, then grants that effect to the
 * player or lengthens it. Each use then costs the stack durability and plays a sound. When the
 * damage callback runs, a plain statusfer replaces the item. The tooltip shows the stored effect's
 * name in a style taken from the effect.
 */
package com.taltetro.ostrea.Items;

import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Init.InitSounds;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class EffectStatusferItem extends StatusferItem {
    public EffectStatusferItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
        CompoundTag tag = itemstack.m_41784_();
        // If no registered effect matches the parsed id, the call ends here and returns the stack
        // untouched.
        ResourceLocation effectId = ResourceLocation.m_135820_(tag.m_128461_("effect"));
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(effectId);
        if (effect == null) {
            return InteractionResultHolder.m_19098_(itemstack);
        }

        // A new effect lasts 1200 ticks (20 times 60). An existing one takes its m_19557_ value
        // plus 1200, so 300 becomes 1500. The amplifier is always 0.
        if (!pPlayer.m_21023_(effect)) {
            pPlayer.m_7292_(new MobEffectInstance(effect, 20 * 60, 0));
        }
        else {
            pPlayer.m_7292_(new MobEffectInstance(effect, pPlayer.m_21124_(effect).m_19557_()+(20*60), 0));
        }

        // Skipped when m_7500_ is true. Otherwise each use costs 16 damage.
        if (!pPlayer.m_7500_()) {
            itemstack.m_41622_(16, pPlayer, (player) -> {
                player.m_21190_(pUsedHand);
                // The fresh statusfer goes into the inventory. If m_36054_ returns false, it is
                // passed to m_36176_ instead.
                if (!player.m_150109_().m_36054_(InitItems.STATUSFER.get().m_7968_())) {
                    player.m_36176_(InitItems.STATUSFER.get().m_7968_(), false);
                }
            });
        }

        // Plays at the player's position with volume and pitch 1, whether or not damage was
        // applied.
        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), InitSounds.EFFECT_CLEAR.get(), SoundSource.PLAYERS, 1f, 1f);

        return InteractionResultHolder.m_19090_(itemstack);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // Stacks without a tag, or whose id has no registered effect, add no tooltip line.
        CompoundTag tag = pStack.m_41783_();
        if (tag == null) {
            return;
        }

        String effectId = tag.m_128461_("effect");
        MobEffect pEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectId));
        if (pEffect == null) {
            return;
        }

        // Adds one line holding the effect's name component, styled through m_178520_ with the
        // value from m_19484_.
        pTooltipComponents.add(Component.m_237119_()
                .m_7220_(pEffect.m_19482_().m_6881_().m_130938_(style -> style.m_178520_(pEffect.m_19484_())))
        );
    }
}
