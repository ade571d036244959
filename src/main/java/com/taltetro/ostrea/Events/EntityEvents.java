/*
 * Registers attribute sets on the mod event bus for the two custom axolotl entity types, built
 * from the m_149176_ base builder of each entity class.
 */
package com.taltetro.ostrea.Events;

import com.taltetro.ostrea.Entities.AncestralAxolotlEntity;
import com.taltetro.ostrea.Entities.MossyAxolotlEntity;
import com.taltetro.ostrea.Init.InitEntities;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ostrea", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityEvents {

    @SubscribeEvent
    public static void registerAttributes (EntityAttributeCreationEvent event) {
        event.put(InitEntities.MOSSY_AXOLOTL.get(), MossyAxolotlEntity.m_149176_().m_22265_());
        // Only the ancestral axolotl overrides Attributes.f_22276_, setting it to 20 before the
        // set is built.
        event.put(InitEntities.ANCESTRAL_AXOLOTL.get(), AncestralAxolotlEntity.m_149176_().m_22268_(Attributes.f_22276_, 20D).m_22265_());
    }

}
