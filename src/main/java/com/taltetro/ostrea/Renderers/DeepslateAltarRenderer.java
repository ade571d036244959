/*
 * Draws the item held by a deepslate altar block entity above the block, at half size and turning
 * with game time. On each call, m_6922_ takes the stack from the block entity and draws it only
 * when it is non-null and non-empty. The draw sits inside its own push and pop on the pose stack.
 */
package com.taltetro.ostrea.Renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.taltetro.ostrea.BlockEntities.DeepslateAltarBlockEntity;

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

public class DeepslateAltarRenderer implements BlockEntityRenderer<DeepslateAltarBlockEntity> {

    public DeepslateAltarRenderer(BlockEntityRendererProvider.Context pContext) {
    }

    @Override
    public void m_6922_(DeepslateAltarBlockEntity pBlockEntity, float partialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int combinedLight, int combinedOverlay) {
        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        ItemStack pStack = pBlockEntity.getItem();
        if(pStack != null && !pStack.m_41619_()) {
            // This light is built from the constants 15 and 15 instead of combinedLight, so the
            // item is drawn the same way whatever the light around the altar.
            int light = LightTexture.m_109885_(15, 15);
            if (!pStack.m_41619_())
            {
                // Pushing here and popping after the draw keeps this translate, scale and rotation
                // from carrying over into whatever the pose stack is used for next.
                pPoseStack.m_85836_();
                pPoseStack.m_85837_(0.5, 1.375, 0.5);
                pPoseStack.m_85841_(0.5f, 0.5f, 0.5f);
                long gameTime = pBlockEntity.m_58904_().m_46467_();
                // Grows by 6 per tick and drops back to 0 after tick 359 of each 360-tick cycle;
                // for example, gameTime 725 gives 5 * 6 = 30.
                float rotation =  (gameTime % 360) * 6f ;
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
                itemRenderer.m_269128_(pStack, ItemDisplayContext.FIXED, light , OverlayTexture.f_118083_, pPoseStack, pBuffer, pBlockEntity.m_58904_(), 1);
                pPoseStack.m_85849_();
            }
        }

    }

    private int getLightLevel(Level level, BlockPos pos) {
        // Each reading is raised by 10 and capped at 15, so readings of 3 and 8 become 13 and 15.
        int bLight = level.m_45517_(LightLayer.BLOCK, pos) + 10;
        int sLight = level.m_45517_(LightLayer.SKY, pos) + 10;
        return LightTexture.m_109885_(Math.min(bLight, 15), Math.min(sLight, 15));
    }
}
