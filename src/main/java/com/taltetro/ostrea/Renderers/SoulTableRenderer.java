/*
 * Renders two stacks taken from a soul table block entity: a main stack that turns with game time,
 * and a statusfer stack below it with a fixed rotation. Both draws use the same constant light.
 * Each draw has its own push and pop, so the second placement starts from the block's origin
 * rather than from the first item's transformed pose.
 */
package com.taltetro.ostrea.Renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.taltetro.ostrea.BlockEntities.SoulTableBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

/**
 * Draws the table's main item spinning one block up, and the slot-2 statusfer lower down.
 */
public class SoulTableRenderer implements BlockEntityRenderer<SoulTableBlockEntity> {
    public SoulTableRenderer(BlockEntityRendererProvider.Context pContext) {
    }


    @Override
    public void m_6922_(SoulTableBlockEntity pBlockEntity, float partialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int combinedLight, int combinedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack pStackMain = pBlockEntity.getRenderMainItem();
        // This stack is examined only inside the main-stack branch below, so it is never drawn
        // while the main stack is null or empty.
        ItemStack pStackStatusfer = pBlockEntity.getRenderStatusferItem();

        if(pStackMain != null && !pStackMain.m_41619_()) {
            // Built from constants rather than combinedLight, and shared by both draws below.
            int light = LightTexture.m_109885_(15, 15);
            if (!pStackMain.m_41619_())
            {
                pPoseStack.m_85836_();
                pPoseStack.m_85837_(0.5, 1.00, 0.5);
                pPoseStack.m_85841_(0.5f, 0.5f, 0.5f);
                long gameTime = pBlockEntity.m_58904_().m_46467_();
                // Grows by 6 per tick over a 360-tick cycle; for example, gameTime 1000 gives 280
                // * 6 = 1680.
                float rotation =  (gameTime % 360) * 6f ;
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
                itemRenderer.m_269128_(pStackMain, ItemDisplayContext.FIXED, light , OverlayTexture.f_118083_, pPoseStack, pBuffer, pBlockEntity.m_58904_(), 1);
                // Popping before the second draw resets the pose, so the statusfer's offset of
                // 0.75 is measured from the block origin and not from the turned, half-scaled main
                // item.
                pPoseStack.m_85849_();

            }

            if (!pStackStatusfer.m_41619_())
            {
                pPoseStack.m_85836_();
                // The statusfer is drawn at height 0.75, half scale, with a zero-degree rotation.
                pPoseStack.m_85837_(0.5, 0.75, 0.5);
                pPoseStack.m_85841_(0.5f, 0.5f, 0.5f);
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                itemRenderer.m_269128_(pStackStatusfer, ItemDisplayContext.FIXED, light , OverlayTexture.f_118083_, pPoseStack, pBuffer, pBlockEntity.m_58904_(), 1);
                pPoseStack.m_85849_();

            }
        }


    }


    private int getLightLevel(Level level, BlockPos pos) {
        // Adds 10 to each reading before capping at 15, so a reading of 0 becomes 10 and any
        // reading of 5 or more becomes 15.
        int bLight = level.m_45517_(LightLayer.BLOCK, pos) + 10;
        int sLight = level.m_45517_(LightLayer.SKY, pos) + 10;
        return LightTexture.m_109885_(Math.min(bLight, 15), Math.min(sLight, 15));
    }
}
