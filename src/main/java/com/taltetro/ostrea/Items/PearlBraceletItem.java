/*
 * Works as a Curios item whose hit handler passes one of the attacking player's active effects to
 * the target. On a hit by a player with effects, it walks the effect list and copies the first
 * eligible effect onto the target with the same values. It then removes that effect from the
 * player, damages the stack by 4 when m_7500_() is false, and fires the ABSTRACT0 trigger.
 * Enchanting-table enchantments are refused, and books are accepted only if each recognised
 * enchantment fits the pearl jewel category or one of two listed enchantments. A break in a curio
 * slot plays a sound at the wearer.
 */
package com.taltetro.ostrea.Items;

import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Init.InitTriggers;

import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PearlBraceletItem extends Item implements ICurioItem {
    
    public PearlBraceletItem(Properties properties) {
        super(properties);
    }

    // Transfers the first eligible effect of the attacking player onto the target
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // usedHand is captured once here and later handed to the damage callback.
        InteractionHand usedHand = attacker.m_7655_();
        Level level = attacker.m_9236_();

        if (attacker instanceof Player attackingPlayer) {
            // With no active effects there is nothing to transfer, so only the superclass result
            // is returned.
            if (attackingPlayer.m_21220_().isEmpty()) return super.m_7579_(stack, target, attacker);

            // Any enchantment level above zero counts, and it makes every effect whose type
            // returns true from m_19486_ ineligible.
            boolean hasSelectiveBlessing = EnchantmentHelper.m_44843_(InitEnchantments.SELECTIVE_BLESSING.get(), stack) > 0;

            for (MobEffectInstance effect : attackingPlayer.m_21220_()) {
                if (hasSelectiveBlessing && effect.m_19544_().m_19486_()) continue;
                // A new MobEffectInstance is built from the effect's duration, amplifier and
                // flags, so the target never receives the player's own instance.
                target.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), effect.m_19571_(), effect.m_19572_(), effect.m_19575_()));
                // The player's effects collection changes here, and the break below ends the loop
                // before it is iterated again.
                attackingPlayer.m_21195_(effect.m_19544_());
                if (!attackingPlayer.m_7500_()) stack.m_41622_(4, attackingPlayer, player -> player.m_21190_(usedHand));
                if (level instanceof ServerLevel serverLevel && attackingPlayer instanceof ServerPlayer serverPlayer) {
                    InitTriggers.ABSTRACT0.trigger(serverPlayer);
                }
                // Each hit transfers at most one effect; if every effect is skipped, nothing is
                // transferred, damaged or triggered.
                break;
            }
            return super.m_7579_(stack, target, attacker);
        }
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Returning false for every enchantment keeps the enchanting table from offering any.
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        ListTag enchantments = EnchantedBookItem.m_41163_(book);
        // Example: a two-entry book returns true only if each entry found in the registry is in
        // PEARL_JEWEL_CATEGORY or is f_44986_ or f_44962_; a book with no entries returns true.
        for (int i = 0; i < enchantments.size(); i++){
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(enchantments.m_128728_(i).m_128461_("id")));
            // Ids with no registered enchantment are skipped rather than rejecting the book.
            if (enchantment != null) {
                boolean isValidEnchantment = enchantment.f_44672_ == InitEnchantments.PEARL_JEWEL_CATEGORY || enchantment == Enchantments.f_44986_ || enchantment == Enchantments.f_44962_;
                if (!isValidEnchantment) return false;
            }
        }
        return true;
    }

    @Override
    public void curioBreak(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        Level level = entity.m_9236_();
        // The sound is played with a null player argument at the wearer's coordinates.
        level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12018_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
