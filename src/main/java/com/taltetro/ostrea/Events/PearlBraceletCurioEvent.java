/*
 * On each hurt event caused by a player, moves one of the player's active effects onto the victim
 * if the player wears a pearl bracelet curio. The Curios inventory lookup and findFirstCurio both
 * have to succeed before anything happens. The bracelet's Selective Blessing enchantment filters
 * which effects may move. Each transfer wears the bracelet and fires an advancement trigger.
 */
package com.taltetro.ostrea.Events;

import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Init.InitTriggers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "ostrea")
public class PearlBraceletCurioEvent {

    @SubscribeEvent
    public static void onHit(LivingHurtEvent event) {
        // Uses m_7639_ of the damage source, so damage from the player's projectiles also counts
        // when that method returns the player.
        if (!(event.getSource().m_7639_() instanceof Player pPlayer)) return;
        CuriosApi.getCuriosInventory(pPlayer).ifPresent(handler -> {
            handler.findFirstCurio(InitItems.PEARL_BRACELET.get()).ifPresent(result -> {
                ItemStack pStack = result.stack();
                LivingEntity pTarget = event.getEntity();
                // Any enchantment level above zero turns the filter on.
                boolean hasSelectiveBlessing = EnchantmentHelper.m_44843_((InitEnchantments.SELECTIVE_BLESSING.get()), pStack) > 0;
                // Moves the first eligible effect from the player to the target
                for (MobEffectInstance effect : pPlayer.m_21220_()) {
                    // With the blessing, effects for which m_19486_ is true stay on the player and
                    // the loop tries the next effect.
                    if (hasSelectiveBlessing && effect.m_19544_().m_19486_()) continue;
                    // Builds a new instance with the same duration, amplifier and flags instead of
                    // handing over the player's instance.
                    pTarget.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_(), effect.m_19571_(),  effect.m_19572_(), effect.m_19575_()));
                    pPlayer.m_21195_(effect.m_19544_());
                    // Costs 4 durability unless m_7500_ is true; if the stack breaks, the callback
                    // broadcasts the curio break for that slot.
                    if (!pPlayer.m_7500_()) pStack.m_41622_(4, pPlayer, player -> CuriosApi.broadcastCurioBreakEvent(result.slotContext()));
                    if (pPlayer instanceof ServerPlayer pServerPlayer) InitTriggers.ABSTRACT0.trigger(pServerPlayer);
                    // Ends the loop right after the removal, so at most one effect moves per hit.
                    break;
                }
            });
        });
    }
}
