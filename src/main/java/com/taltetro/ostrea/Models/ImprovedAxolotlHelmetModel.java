/*
 * Builds and draws a head-only model worn by a player. createBodyLayer starts from the humanoid
 * mesh, hangs an enlarged cube and two mirrored frill parts under its head part, and packs that
 * into a layer definition. The constructor keeps only the part named head from the baked root, so
 * every later step touches that subtree alone. The animation method turns the player's head yaw
 * and pitch into its rotation, and the render method draws it.
 */
package com.taltetro.ostrea.Models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class ImprovedAxolotlHelmetModel extends EntityModel<Player> {
    /**
     * Key made of ostrea:improved_axolotl_helmet and layer name main, which ties this model to the
     * layer definition built below.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ostrea", "improved_axolotl_helmet"), "main");
    public final ModelPart head;

    public ImprovedAxolotlHelmetModel(ModelPart root) {
        // Parts outside the head subtree are never kept, so animation and rendering reach nothing
        // else.
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        CubeDeformation cubeDeformation = new CubeDeformation(0.0F);
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(cubeDeformation, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Get the original head part from the HumanoidModel
        PartDefinition head = partdefinition.m_171597_("head");

        // Add the helmet (center part of the head model)
        PartDefinition helmet = head.m_171599_("helmet", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.75f)), PartPose.f_171404_);

        // Add the frills (axolotl model) on top of the helmet
        PartDefinition frills = helmet.m_171599_("antenna", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        // Add frills to the left and right of the axolotl head model
        frills.m_171599_("right", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171481_(-1.5F, -4.0F, 0.0F, 3.0F, 4.0F, 0.0F)
                .m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 4.0F, 0.0F)
                .m_171481_(1.0F, -4.625F, 0.0F, 3.0F, 3.0F, 0.0F), PartPose.m_171419_(-6.25F, -6.0F, 0.0F));
        // Mirror of the right frill. The third box starts at x -4.0 with width 3, spanning -4 to
        // -1, which reflects the right one's 1 to 4. The part sits at x 6.25 instead of -6.25.
        frills.m_171599_("left", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_()
                .m_171481_(-1.5F, -4.0F, 0.0F, 3.0F, 4.0F, 0.0F)
                .m_171481_(-1.5F, 0.0F, 0.0F, 3.0F, 4.0F, 0.0F)
                .m_171481_(-4.0F, -4.625F, 0.0F, 3.0F, 3.0F, 0.0F), PartPose.m_171419_(6.25F, -6.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(Player entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees become radians, so a yaw of 90 becomes about 1.571. The helmet and frill parts
        // turn with it because they hang under head.
        this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
