/*
 * Draws a container screen for OysterMenu from a single background image, centred in the window.
 * Setup goes through m_7856_, the background through m_7286_, and each frame through m_88315_,
 * which wraps the superclass render between two extra passes.
 */
package com.taltetro.ostrea.GUIs.Screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.ostrea.GUIs.Menus.OysterMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class OysterScreen extends AbstractContainerScreen<OysterMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("ostrea", "textures/gui/oyster.png");

    public OysterScreen(OysterMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        // The superclass setup runs first, so the 72 set below is the value that stays, whatever
        // the superclass wrote to f_97728_.
        super.m_7856_();
        this.f_97728_ = 72;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Resets the tint to opaque white so the texture keeps its own colours rather than a
        // colour left by earlier rendering.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Centres the image; with f_96543_ of 400 and f_97726_ of 176, x is (400 - 176) / 2 = 112,
        // and integer division drops any odd pixel.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
