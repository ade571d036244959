/*
 * Draws axolotls through AxolotlRenderer but replaces the texture with the mod's mossy axolotl
 * image.
 */
package com.taltetro.ostrea.Renderers;

import net.minecraft.client.renderer.entity.AxolotlRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.axolotl.Axolotl;

public class MossyAxolotlRenderer extends AxolotlRenderer {


    public MossyAxolotlRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }


    @Override
    public ResourceLocation m_5478_(Axolotl pEntity) {
        // The entity argument is ignored, so every axolotl this renderer draws shares one texture.
        return new ResourceLocation("ostrea", "textures/entity/mossy_axolotl.png");
    }


}
