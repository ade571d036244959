package com.taltetro.ostrea.Items;

import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Init.InitSounds;
import com.taltetro.ostrea.Init.InitTriggers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Swaps the user's active effects for partner effects taken from a fixed static table when the
 * item is used from a hand. Each swapped effect keeps the two values copied from the old instance.
 * The selective blessing limits swapping to effects whose m_19486_ check is false, and every swap
 * costs durability. When nothing is swapped the call returns early, with no sound, durability loss
 * or ABSTRACT2 trigger. Book enchanting uses the same whitelist as the ring.
 */
public class PearledMirrorItem extends Item {
    /**
     * Most entries come in pairs that point at each other, but several keys map into a pair with
     * no entry leading back. Using the mirror twice therefore does not always restore the first
     * effect: f_19603_ becomes f_19597_, which then becomes f_19596_.
     */
    private static final Map<MobEffect, MobEffect> MOB_EFFECTS = new HashMap();
    static {
        // Each effect mapped to the effect it is turned into
        MOB_EFFECTS.put(MobEffects.f_19611_, MobEffects.f_19610_);
        MOB_EFFECTS.put(MobEffects.f_19596_, MobEffects.f_19597_);
        // f_19596_ and f_19603_ share the target f_19597_. A user with both gets two f_19597_
        // instances queued and pays for two swaps.
        MOB_EFFECTS.put(MobEffects.f_19603_, MobEffects.f_19597_);
        MOB_EFFECTS.put(MobEffects.f_19605_, MobEffects.f_19614_);
        MOB_EFFECTS.put(MobEffects.f_19598_, MobEffects.f_19599_);
        MOB_EFFECTS.put(MobEffects.f_19600_, MobEffects.f_19613_);
        MOB_EFFECTS.put(MobEffects.f_19618_, MobEffects.f_19612_);
        MOB_EFFECTS.put(MobEffects.f_19621_, MobEffects.f_19590_);
        MOB_EFFECTS.put(MobEffects.f_19601_, MobEffects.f_19602_);
        MOB_EFFECTS.put(MobEffects.f_19591_, MobEffects.f_19620_);
        MOB_EFFECTS.put(MobEffects.f_19595_, MobEffects.f_19594_);

        // Both of these keys, and f_19610_ below, lead to f_19611_, while f_19611_ leads back only
        // to f_19610_.
        MOB_EFFECTS.put(MobEffects.f_19604_, MobEffects.f_19611_);
        MOB_EFFECTS.put(MobEffects.f_216964_, MobEffects.f_19611_);

        MOB_EFFECTS.put(MobEffects.f_19610_, MobEffects.f_19611_);

        MOB_EFFECTS.put(MobEffects.f_19597_, MobEffects.f_19596_);
        MOB_EFFECTS.put(MobEffects.f_19615_, MobEffects.f_19605_);
        MOB_EFFECTS.put(MobEffects.f_19614_, MobEffects.f_19605_);
        MOB_EFFECTS.put(MobEffects.f_19599_, MobEffects.f_19598_);
        MOB_EFFECTS.put(MobEffects.f_19613_, MobEffects.f_19600_);
        MOB_EFFECTS.put(MobEffects.f_19612_, MobEffects.f_19618_);
        MOB_EFFECTS.put(MobEffects.f_19590_, MobEffects.f_19621_);
        MOB_EFFECTS.put(MobEffects.f_19602_, MobEffects.f_19601_);
        MOB_EFFECTS.put(MobEffects.f_19620_, MobEffects.f_19591_);
        MOB_EFFECTS.put(MobEffects.f_19594_, MobEffects.f_19595_);
    }

    public PearledMirrorItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player user, InteractionHand hand) {
        ItemStack stack = user.m_21120_(hand);
        Map<Enchantment, Integer> enchantments = stack.getAllEnchantments();

        boolean hasSelectiveBlessing = enchantments.containsKey(InitEnchantments.SELECTIVE_BLESSING.get());

        // inverted records whether anything changed, and count sets the durability cost.
        boolean inverted = false;
        int count = 0;
        List<MobEffectInstance> swapped = new ArrayList<>();

        // Iterates a copy because effects are removed while looping, which would otherwise
        // change the collection being walked.
        for (MobEffectInstance effectInstance : List.copyOf(user.m_21220_())) {
            MobEffect currentEffect = effectInstance.m_19544_();

            if (!hasSelectiveBlessing) {
                if (MOB_EFFECTS.containsKey(currentEffect)) {
                    MobEffect invertedEffect = MOB_EFFECTS.get(currentEffect);
                    // The new effects are added after the loop, once every swapped effect is
                    // removed, so a pair such as speed and slowness trades places instead of merging.
                    user.m_21195_(currentEffect);
                    // The new instance copies the values read by m_19557_ and m_19564_ from the
                    // instance just removed.
                    swapped.add(new MobEffectInstance(invertedEffect, effectInstance.m_19557_(), effectInstance.m_19564_()));
                    inverted = true;
                    count++;
                }
            } else {
                // The blessing adds the m_19486_ test, so effects that pass it stay in place even
                // when the table has a partner for them.
                if (!currentEffect.m_19486_() && MOB_EFFECTS.containsKey(currentEffect)) {
                    MobEffect invertedEffect = MOB_EFFECTS.get(currentEffect);
                    user.m_21195_(currentEffect);
                    swapped.add(new MobEffectInstance(invertedEffect, effectInstance.m_19557_(), effectInstance.m_19564_()));
                    inverted = true;
                    count++;
                }
            }
        }
        // Applied in list order, which follows the order in which the copied effect collection was
        // walked.
        swapped.forEach(user::m_7292_);
        // With no table match, or under the blessing no match that fails m_19486_, the call ends
        // here with the other result holder and skips the sound, the durability cost and the
        // trigger.
        if (!inverted) {
            return InteractionResultHolder.m_19100_(stack);
        }
        level.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(),
                InitSounds.EFFECT_CLEAR.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        // Skipped when m_7500_ is true. For example, three swaps cost 12, and a break is reported
        // for the hand that was used.
        if (!user.m_7500_()) {
            // Each swapped effect costs 4 durability; effects left in place cost nothing.
            stack.m_41622_(4 * count, user, (player) -> player.m_21190_(hand));
        }
        // Only a ServerPlayer in a ServerLevel fires ABSTRACT2, and it fires once per use however
        // many effects were swapped.
        if (level instanceof ServerLevel && user instanceof ServerPlayer serverPlayer && count > 0) {
            InitTriggers.ABSTRACT2.trigger(serverPlayer);
        }
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // Uses the same whitelist as the ring: unregistered ids are skipped, any other enchantment
        // outside the pearl jewel category and the two Enchantments constants rejects the book,
        // and an empty book passes.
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
}
