/*
 * Listens for the villager trades event and adds one offer for two professions: sixteen of a
 * vanilla item buy a gem polishing smithing template. The offer goes into the trade list stored
 * under key 5. All other professions pass through unchanged.
 */
package com.taltetro.ostrea.Init;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ostrea")
public class InitTrades {
    @SubscribeEvent
    public static void addTrades(VillagerTradesEvent event) {
        // Either profession constant qualifies.
        if(event.getType() == VillagerProfession.f_35599_ || event.getType() == VillagerProfession.f_35598_){
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // The offer allows 4 uses, gives 10 XP and has a price multiplier of 0. With a
            // multiplier of 0, demand never raises the price of sixteen.
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 16),
                    new ItemStack(InitItems.GEM_POLISHING_SMITHING_TEMPLATE.get(), 1),
                    4, /*XP*/10, 0.0F));
        }
    }
}
