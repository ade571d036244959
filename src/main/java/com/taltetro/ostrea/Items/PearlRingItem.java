package com.taltetro.ostrea.Items;

import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Init.InitMobEffects;
import com.taltetro.ostrea.Init.InitSounds;
import com.taltetro.ostrea.Init.InitTriggers;

import java.util.Map;

import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Acts as both a held item and a Curios accessory that grants the mod's pearlification effect.
 * Used from a hand, it always grants the effect for 1200 ticks or extends one already running,
 * then plays a sound, costs durability unless m_7500_ is true, and fires the ABSTRACT1 trigger.
 * While worn, curioTick grants the same effect on its own when the wearer has effects and no
 * pearlification, and curioBreak plays a sound when Curios reports that the worn stack broke. The
 * selective blessing enchantment raises the amplifier from 0 to 1, and when worn it also narrows
 * what sets the ring off.
 */
public class PearlRingItem extends Item implements ICurioItem {
    public PearlRingItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.m_21120_(hand);
        Map<Enchantment, Integer> enchantments = stack.getAllEnchantments();
        // Read before anything is added, so it reflects only a pearlification effect that was
        // already on the user.
        MobEffectInstance pearlificationEffect = user.m_21124_(InitMobEffects.PEARLIFICATION.get());

        boolean hasSelectiveBlessing = enchantments.containsKey(InitEnchantments.SELECTIVE_BLESSING.get());
        boolean hasPearlification = pearlificationEffect != null;

        // The blessing picks amplifier 1 instead of 0. An existing effect has its m_19557_ value
        // carried over plus 1200, so one with 300 left becomes 1500; with no existing effect it
        // starts fresh at 1200.
        if (!hasSelectiveBlessing) {
            if (!hasPearlification) {
                user.m_7292_(new MobEffectInstance(InitMobEffects.PEARLIFICATION.get(), 1200, 0));
            } else {
                user.m_7292_(new MobEffectInstance(InitMobEffects.PEARLIFICATION.get(), pearlificationEffect.m_19557_() + 1200, 0));
            }
        } else {
            if (!hasPearlification) {
                user.m_7292_(new MobEffectInstance(InitMobEffects.PEARLIFICATION.get(), 1200, 1));
            } else {
                user.m_7292_(new MobEffectInstance(InitMobEffects.PEARLIFICATION.get(), pearlificationEffect.m_19557_() + 1200, 1));
            }
        }

        level.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(),
                InitSounds.EFFECT_CLEAR.get(), SoundSource.PLAYERS, 1.0F, 1.0F);

        // Skipped when m_7500_ is true; otherwise each use costs 4, and if the stack breaks the
        // callback reports the break for the hand that held it.
        if (!user.m_7500_()) {
            stack.m_41622_(4, user, (player) -> player.m_21190_(hand));
        }
        // Only a ServerPlayer can fire the trigger, so where the user is not one this check fails
        // and nothing fires.
        if (user instanceof ServerPlayer serverPlayer) {
            InitTriggers.ABSTRACT1.trigger(serverPlayer);
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // The table is refused for every enchantment, so enchantments have to come from books,
        // which isBookEnchantable filters.
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // Each entry's id string is looked up in the Forge registry, and ids with no registered
        // enchantment are skipped. The first known enchantment that is outside the pearl jewel
        // category and is neither of the two listed Enchantments constants rejects the whole book.
        // A book with no entries passes.
        ListTag enchantments = EnchantedBookItem.m_41163_(book);
        for (int i = 0; i < enchantments.size(); i++) {
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(enchantments.m_128728_(i).m_128461_("id")));
            if (enchantment == null) {
                continue;
            }
            boolean isValidEnchantment = enchantment.f_44672_ == InitEnchantments.PEARL_JEWEL_CATEGORY
                    || enchantment == Enchantments.f_44986_
                    || enchantment == Enchantments.f_44962_;

            if (!isValidEnchantment) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void curioTick(SlotContext context, ItemStack stack) {
        LivingEntity wearer = context.entity();
        Level level = wearer.m_9236_();

        Map<Enchantment, Integer> enchantments = stack.getAllEnchantments();
        MobEffectInstance pearlificationEffect = wearer.m_21124_(InitMobEffects.PEARLIFICATION.get());

        boolean hasSelectiveBlessing = enchantments.containsKey(InitEnchantments.SELECTIVE_BLESSING.get());
        // Both flags are read before pearlification is added. hasEffects counts any effect at all,
        // while hasHarmfulEffects needs at least one effect whose m_19486_ check is false.
        boolean hasEffects = !wearer.m_21220_().isEmpty();
        boolean hasHarmfulEffects = wearer.m_21220_().stream().anyMatch(effect -> !effect.m_19544_().m_19486_());
        boolean hasPearlification = pearlificationEffect != null;

        // Once pearlification is on the wearer, every tick does nothing until it is gone, so the
        // ring acts at most once per lifetime of that effect rather than on every tick.
        if (!hasPearlification) {
            // Without the blessing, any effect at all sets off the ring at amplifier 0. This
            // branch and the next cannot both run, because they need opposite blessing values.
            if (!hasSelectiveBlessing && hasEffects) {
                wearer.m_7292_(new MobEffectInstance(InitMobEffects.PEARLIFICATION.get(), 1200, 0));
                level.m_6263_(null, wearer.m_20185_(), wearer.m_20186_(), wearer.m_20189_(),
                        InitSounds.EFFECT_CLEAR.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                if (wearer instanceof Player player && !player.m_7500_()) {
                    // No hand holds the ring, so breaking while worn goes to Curios, which calls
                    // curioBreak.
                    stack.m_41622_(4, wearer, e -> CuriosApi.broadcastCurioBreakEvent(context));
                }
                if (level instanceof ServerLevel && wearer instanceof ServerPlayer serverPlayer) {
                    InitTriggers.ABSTRACT1.trigger(serverPlayer);
                }
            }
            // With the blessing, only an effect failing m_19486_ sets off the ring, at amplifier
            // 1; a wearer whose effects all pass that check leaves the ring idle.
            if (hasSelectiveBlessing && hasHarmfulEffects) {
                wearer.m_7292_(new MobEffectInstance(InitMobEffects.PEARLIFICATION.get(), 1200, 1));
                level.m_6263_(null, wearer.m_20185_(), wearer.m_20186_(), wearer.m_20189_(),
                        InitSounds.EFFECT_CLEAR.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                if (wearer instanceof Player player && !player.m_7500_()) {
                    stack.m_41622_(4, wearer, e -> CuriosApi.broadcastCurioBreakEvent(context));
                }
                if (wearer instanceof ServerPlayer serverPlayer) {
                    InitTriggers.ABSTRACT1.trigger(serverPlayer);
                }
            }
        }
    }

    /**
     * Reached through the break callback passed in curioTick when the worn stack runs out of
     * durability; it plays the sound at the wearer's position.
     */
    @Override
    public void curioBreak(SlotContext context, ItemStack stack) {
        LivingEntity wearer = context.entity();
        Level level = wearer.m_9236_();
        level.m_6263_(null, wearer.m_20185_(), wearer.m_20186_(), wearer.m_20189_(),
                SoundEvents.f_12018_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
