/*
 * When a living entity dies, stores a mob effect linked to the victim's type into a
 * ReceptaclePearlItem held by the killer. The effect is looked up in
 * ReceptaclePearlItem.ENTITY_EFFECTS, and storeEffect does the storing.
 */
package com.taltetro.ostrea.Events;

import com.taltetro.ostrea.Items.ReceptaclePearlItem;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ostrea", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LivingDeathEventClass {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent pEvent) {
        // Skipped whenever the dying entity's level reports m_5776_.
        if (pEvent.getEntity().m_9236_().m_5776_()) return;
        Entity pAttacker = pEvent.getSource().m_7639_();
        LivingEntity pTarget = pEvent.getEntity();

        if(pAttacker instanceof LivingEntity pLiving) {
            // Only the stack from m_21206_ is checked; a pearl held elsewhere is ignored.
            ItemStack pStack = pLiving.m_21206_();
            if (!(pStack.m_41720_() instanceof ReceptaclePearlItem pItem)) return;
            // Keyed by the victim's m_6095_; an unmapped type gives null and nothing is stored.
            MobEffect pEffect = ReceptaclePearlItem.ENTITY_EFFECTS.get(pTarget.m_6095_());
            if (pEffect != null) pItem.storeEffect(pStack, pEffect, pLiving);
        }
    }
}
