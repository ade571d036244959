/*
 * Draws the pearl tip projectile entity using a PearlTipProjectileModel built from its layer
 * location and one fixed texture. For each draw, m_7392_ fetches a vertex consumer for that
 * texture, lets the model write into it, and then hands the same arguments on to the superclass.
 */
package com.taltetro.ostrea.Renderers.PearlTips;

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
     * Because this texture is static, m_5478_ returns the same image for every entity, whatever
     * its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("ostrea:textures/entity/projectiles/pearl_tip.png");
    private final PearlTipProjectileModel model;

    public PearlTipProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The model is built once per renderer from the part found under LAYER_LOCATION and is
        // reused for every entity drawn.
        this.model = new PearlTipProjectileModel<>(context.m_174023_(PearlTipProjectileModel.LAYER_LOCATION));
    }

    @Override
    public void m_7392_(PearlTipProjectileEntity p_entity, float p_entityYaw, float p_partialTicks, PoseStack p_poseStack, MultiBufferSource p_buffer, int p_packedLight) {
        // The vertex consumer is keyed by the model's m_103119_ result for this renderer's
        // texture, so the vertices written next are drawn with that image.
        VertexConsumer vertexconsumer = p_buffer.m_6299_(this.model.m_103119_(this.m_5478_(p_entity)));
        // All four colour factors are 1.0F, so the texture's own colours and alpha pass through
        // unchanged, and the overlay is a fixed constant rather than anything read from the
        // entity.
        this.model.m_7695_(p_poseStack, vertexconsumer, p_packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        p_poseStack.m_85836_();
        p_poseStack.m_85849_();
        // p_entityYaw and p_partialTicks reach only this superclass call, and the model draw above
        // uses neither.
        super.m_7392_(p_entity, p_entityYaw, p_partialTicks, p_poseStack, p_buffer, p_packedLight);
    }

    @Override
    public ResourceLocation m_5478_(PearlTipProjectileEntity entity) {
        return TEXTURE;
    }
}
