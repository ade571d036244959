/*
 * Draws the pearl tip projectile on the client. The constructor builds the model once from the
 * layer that the renderer context supplies. Each draw asks the buffer for a vertex consumer that
 * matches the model's render type for the texture, draws the model with no overlay and full
 * colour, and then calls the base renderer.
 */
package com.taltetro.ostrea.Renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.taltetro.ostrea.Entities.PearlTips.PearlTipProjectileEntity;
import com.taltetro.ostrea.Models.PearlTips.PearlTipProjectileModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class PearlTipProjectileRenderer extends EntityRenderer<PearlTipProjectileEntity> {
    /**
     * This one texture serves every entity, because m_5478_ ignores its argument.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ostrea:textures/entity/pearl_tip.png");
    /**
     * Built in the constructor and reused for every draw.
     */
    private final PearlTipProjectileModel<PearlTipProjectileEntity> model;

    public PearlTipProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new PearlTipProjectileModel<>(context.m_174023_(PearlTipProjectileModel.LAYER_LOCATION));
    }

    /**
     * The model is drawn at the current pose with no added rotation, so entityYaw and partialTicks
     * reach only the base call.
     */
    @Override
    public void m_7392_(PearlTipProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        // Obtener el VertexConsumer para el modelo
        VertexConsumer vertexConsumer = buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity)));

        // Renderizar el modelo usando el PoseStack y el VertexConsumer
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85836_();
        poseStack.m_85849_();

        // Called last, so the base renderer's own drawing is added after the model.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(PearlTipProjectileEntity entity) {
        return TEXTURE;
    }
}
