/*
 * Adds the two axolotl spawn eggs to one vanilla creative tab while the mod bus builds tab
 * contents.
 */
package com.taltetro.ostrea.Events;

import com.taltetro.ostrea.Init.InitItems;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ostrea", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TabsEvent {

    @SubscribeEvent
    public static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {

        // Matches only the tab with the f_256731_ key; every other tab is left unchanged.
        if(event.getTabKey() == CreativeModeTabs.f_256731_) {
            // The eggs are appended in call order, mossy first, then ancestral.
            event.m_246326_(InitItems.MOSSY_AXOLOTL_SPAWN_EGG.get());
            event.m_246326_(InitItems.ANCESTRAL_AXOLOTL_SPAWN_EGG.get());

        }
    }



}
