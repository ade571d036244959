/*
 * Serves as the mod's entry point. The constructor attaches every deferred register to the mod
 * event bus so that their entries are created during registration, then loads the advancement
 * criteria. The nested subscriber is active only on the client. At setup it binds menu screens and
 * block render layers, and when the renderer events fire it supplies the entity renderers, block
 * entity renderers and model layers.
 */
package com.taltetro.ostrea;

import com.taltetro.ostrea.GUIs.Screens.*;
import com.taltetro.ostrea.Init.*;
import com.taltetro.ostrea.Models.PearlTips.PearlTipProjectileModel;
import com.taltetro.ostrea.Renderers.*;
import com.taltetro.ostrea.Renderers.PearlTips.PearlTipProjectileRenderer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ostrea")
public class Ostrea {

    public Ostrea() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register has to be attached here, during construction; a register that is never
        // attached leaves its RegistryObjects empty, and get() on them fails.
        InitBlocks.BLOCKS.register(modEventBus);
        InitItems.ITEMS.register(modEventBus);
        InitBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        InitEntities.ENTITY_TYPES.register(modEventBus);
        InitMenus.MENUS.register(modEventBus);
        InitMobEffects.MOB_EFFECTS.register(modEventBus);
        InitSounds.SOUNDS.register(modEventBus);
        InitEnchantments.ENCHANTMENTS.register(modEventBus);
        InitRecipes.SERIALIZERS.register(modEventBus);
        InitRecipes.TYPES.register(modEventBus);
        InitLootModifiers.LOOT_MODIFIER_SERIALIZERS.register(modEventBus);

        // Triggers are not a deferred register; this call only loads InitTriggers so that its
        // static fields register the criteria.
        InitTriggers.register();
    }

    // Client only, so a dedicated server never loads the renderer and screen classes
    @Mod.EventBusSubscriber(modid = "ostrea", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers the lambda to the main thread, because client setup handlers may
            // run in parallel across mods.
            event.enqueueWork(() -> {
                MenuScreens.m_96206_(InitMenus.SOUL_TABLE_MENU.get(), SoulTableScreen::new);
                MenuScreens.m_96206_(InitMenus.OYSTER_MENU.get(), OysterScreen::new);
                BlockRenderers.registerBlockRenderLayers();
            });
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(InitEntities.MOSSY_AXOLOTL.get(), MossyAxolotlRenderer::new);
            event.registerEntityRenderer(InitEntities.ANCESTRAL_AXOLOTL.get(), AncestralAxolotlRenderer::new);
            // Only the plain pearl tip uses the custom cube model, whose layer is registered in
            // registerLayers below.
            event.registerEntityRenderer(InitEntities.PEARL_TIP.get(), PearlTipProjectileRenderer::new);
            // The metal tips are drawn as their flat item sprite
            event.registerEntityRenderer(InitEntities.COPPER_PEARL_TIP.get(), ThrownItemRenderer::new);
            event.registerEntityRenderer(InitEntities.IRON_PEARL_TIP.get(), ThrownItemRenderer::new);
            event.registerEntityRenderer(InitEntities.GOLD_PEARL_TIP.get(), ThrownItemRenderer::new);

            // The block entity types come from InitBlockEntities, whose register is attached in
            // the constructor.
            event.registerBlockEntityRenderer(InitBlockEntities.NACRE_ALTAR_BE.get(), NacreAltarRenderer::new);
            event.registerBlockEntityRenderer(InitBlockEntities.DEEPSLATE_ALTAR_BE.get(), DeepslateAltarRenderer::new);
            event.registerBlockEntityRenderer(InitBlockEntities.SOUL_TABLE_BE.get(), SoulTableRenderer::new);
        }

        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(PearlTipProjectileModel.LAYER_LOCATION, PearlTipProjectileModel::createBodyLayer);
        }
    }
}
