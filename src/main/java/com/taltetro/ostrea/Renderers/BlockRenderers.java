package com.taltetro.ostrea.Renderers;

import com.taltetro.ostrea.Init.InitBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;

/**
 * Client-only class, since it touches renderer types; loading it on a dedicated server would fail.
 */
public class BlockRenderers {
    // Puts these blocks on the cutout render layer so their transparent pixels are not drawn
    public static void registerBlockRenderLayers() {
        // Each get() needs its block already registered, so call this after block registration
        // finishes.
        ItemBlockRenderTypes.setRenderLayer(InitBlocks.ARAGONITE_SHARD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(InitBlocks.ARAGONITE_CLUSTER.get(), RenderType.m_110463_());

        ItemBlockRenderTypes.setRenderLayer(InitBlocks.CRUSHER.get(), RenderType.m_110463_());
    }
}
