/*
 * Checks the handlers for creative tab contents and villager trades as Host.start() records them.
 * The spawn-egg tab must collect exactly the two axolotl spawn eggs in order, and one extra
 * profession pair must each offer a single level-five trade. Each test starts its own Host and
 * reads the recorded tab and trade maps. It then posts an extra event on the mod bus or the Forge
 * bus to show that a tab or profession not handled gets nothing.
 */
package com.taltetro.ostrea.Events;

import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Init.InitItems;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;
import standin.Host;

class TabsAndTradesTest {
    @Test
    void spawnEggsGoToTheSpawnEggTabOnly() {
        Host host = Host.start();
        assertEquals(List.of(InitItems.MOSSY_AXOLOTL_SPAWN_EGG.get(), InitItems.ANCESTRAL_AXOLOTL_SPAWN_EGG.get()), host.tabs.get(CreativeModeTabs.f_256731_).accepted);
        // Posting a tab event keyed "combat" must add nothing, which shows the handler filters on
        // the tab key rather than on every event.
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("combat")));
        FMLJavaModLoadingContext.get().getModEventBus().post(other);
        assertTrue(other.accepted.isEmpty());
    }

    @Test
    void twoProfessionsOfferTheTemplateAtLevelFiveAndOthersGetNothing() {
        Host host = Host.start();
        for (VillagerProfession profession : List.of(VillagerProfession.f_35598_, VillagerProfession.f_35599_)) {
            Map<Integer, List<VillagerTrades.ItemListing>> levels = host.trades.get(profession);
            // Levels 1 to 4 must be present and empty, so the one listing lives only at level 5.
            for (int level = 1; level < 5; level++) assertTrue(levels.get(level).isEmpty());
            assertEquals(1, levels.get(5).size());
            // The offer is built with a null entity and a random seeded with 0; it must cost 16 of
            // Items.f_42616_ for one template, with maxUses 4 and xp 10.
            MerchantOffer offer = levels.get(5).get(0).m_213663_(null, RandomSource.m_216335_(0));
            assertTrue(offer.m_45352_().m_150930_(Items.f_42616_) && offer.m_45368_().m_150930_(InitItems.GEM_POLISHING_SMITHING_TEMPLATE.get()));
            assertEquals(List.of(16, 1, 4, 10), List.of(offer.m_45352_().m_41613_(), offer.m_45368_().m_41613_(), offer.maxUses, offer.xp));
        }
        // A freshly built VillagerProfession matches neither profession above, so its level-5 list
        // must still be empty after the event goes through the Forge bus.
        Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> others = new Int2ObjectOpenHashMap<>(Map.of(5, new ArrayList<>()));
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(others, new VillagerProfession()));
        assertTrue(others.get(5).isEmpty());
    }
}
