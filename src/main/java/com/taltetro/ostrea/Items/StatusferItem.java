/*
 * Item that is spent in one use and shows a stored mob effect in its tooltip. When m_7500_ is
 * false for the player, the stack takes 64 damage at once through m_41622_, and the break callback
 * returns a receptacle pearl. The tooltip looks up the effect id kept as a string in the stack's
 * tag under EFFECT.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StatusferItem extends Item {
    public StatusferItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Tag key whose string value is parsed as a ResourceLocation into the MOB_EFFECTS registry
     * when the tooltip is built.
     */
    public static final String EFFECT = "effect";

    /**
     * In the non-m_7500_ branch, the 64-point m_41622_ call runs its callback with the player, and
     * the EFFECT_CLEAR sound plays at the player's position with a null player argument. If
     * m_7500_ is true, the stack is returned untouched through m_19098_ and no sound plays.
     */
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack pStack = pPlayer.m_21120_(pUsedHand);
        if (!pPlayer.m_7500_()) {
            pStack.m_41622_(64, pPlayer, player -> {
                player.m_21190_(pUsedHand);
                // Hand back an empty receptacle pearl, dropping it if the inventory is full
                if (!player.m_150109_().m_36054_(InitItems.RECEPTACLE_PEARL.get().m_7968_())) {
                    player.m_36176_(InitItems.RECEPTACLE_PEARL.get().m_7968_(), false);
                }
            });
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), InitSounds.EFFECT_CLEAR.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
            return InteractionResultHolder.m_19090_(pStack);
        } else {
            return InteractionResultHolder.m_19098_(pStack);
        }
    }

    @Override
    public boolean m_8120_(@NotNull ItemStack pStack) {
        // Returns false for every stack.
        return false;
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        CompoundTag tag = pStack.m_41783_();
        // A stack without a tag adds no tooltip line.
        if (tag == null) {
            return;
        }
        String effectId = tag.m_128461_(EFFECT);
        MobEffect pEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectId));
        // If the id does not resolve to a registered effect, nothing is added.
        if (pEffect == null) {
            return;
        }
        // Adds one line: the component from m_19482_, copied with m_6881_ and restyled with the
        // int value from m_19484_.
        pTooltipComponents.add(Component.m_237119_().m_7220_(pEffect.m_19482_().m_6881_().m_130938_(style -> style.m_178520_(pEffect.m_19484_()))));
    }
}
