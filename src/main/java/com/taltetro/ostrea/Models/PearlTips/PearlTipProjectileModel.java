/*
 * Defines the model for the plain pearl tip projectile. createBodyLayer describes a single cube
 * part named "tip", and Ostrea registers that description under LAYER_LOCATION. The constructor
 * then looks the part up by the same name in the baked root, and rendering draws that one part
 * without any animation.
 */
package com.taltetro.ostrea.Models.PearlTips;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Pearl tip projectile: a single small cube.
 */
public class PearlTipProjectileModel<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ostrea", "pearl_tip_projectile"), "main");
    public final ModelPart tip;

    public PearlTipProjectileModel(ModelPart root) {
        // The child name has to match "tip" in createBodyLayer, or the lookup finds no part.
        this.tip = root.m_171324_("tip");
    }

    // One 2x2x2 cube centred on the entity's position, on a 16 by 16 texture.
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("tip", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

    /**
     * The body is empty, so the cube keeps its default pose every frame.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Light, overlay and tint are passed straight through to the single part.
        this.tip.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
