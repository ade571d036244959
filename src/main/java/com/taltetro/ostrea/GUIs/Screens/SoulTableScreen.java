/*
 * Renders the soul table's container screen as a centred background image with five overlays taken
 * from other regions of the same texture. Their sizes come from the scaled getters on f_97732_.
 * m_7286_ draws the background and then calls the five bar helpers, so every bar lands on top of
 * it. m_88315_ wraps the superclass render between two extra passes. The screen keeps no state of
 * its own and reads fresh values from f_97732_ each frame.
 */
package com.taltetro.ostrea.GUIs.Screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.ostrea.GUIs.Menus.SoulTableMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SoulTableScreen extends AbstractContainerScreen<SoulTableMenu> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("ostrea", "textures/gui/soul_table.png");

    public SoulTableScreen(SoulTableMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
        // The bars reuse the centred origin, so every offset below is measured from the image's
        // top-left corner.
        renderProgressBar(guiGraphics, x, y);
        renderSoulsBar(guiGraphics, x, y);
        renderSoulsProgress(guiGraphics, x, y);
        renderEffectSoulsBar(guiGraphics, x, y);
        renderEffectSoulsProgress(guiGraphics, x, y);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // Draw order sets layering: m_280273_ goes beneath everything, the superclass render comes
        // next, and m_280072_ is drawn last with the mouse position so it sits on top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    public void renderProgressBar(GuiGraphics guiGraphics, int x, int y) {
        // The crafting bar is drawn only while isCrafting is true; otherwise that area shows just
        // the background.
        if(this.f_97732_.isCrafting()) {
            // Copies an 8-wide strip from u 176, v 8, and its height is getScaledProgress, so the
            // bar grows downward from y + 30 as the value rises.
            guiGraphics.m_280218_(TEXTURE, x + 137, y + 30, 176, 8, 8, this.f_97732_.getScaledProgress());
        }
    }

    // Vertical bars fill upward from the bottom of a 64 px tall slot
    public void renderSoulsBar(GuiGraphics guiGraphics, int x, int y) {
        // The bottom edge stays at y + 75 on screen and at v 230 in the texture; a scaled value of
        // 16 copies texture rows 214 to 229 and draws them at y + 59, 16 pixels tall.
        guiGraphics.m_280218_(TEXTURE, x + 70, y + 11 + 64 - this.f_97732_.getScaledSouls(), 0, 230 - this.f_97732_.getScaledSouls(), 4, this.f_97732_.getScaledSouls());
    }

    public void renderSoulsProgress(GuiGraphics guiGraphics, int x, int y) {
        // Grows downward like the crafting bar, but it is drawn at x + 49, y + 35 from u 184.
        guiGraphics.m_280218_(TEXTURE, x + 49, y + 35, 184, 8, 8, this.f_97732_.getScaledSoulsProgress());
    }

    public void renderEffectSoulsBar(GuiGraphics guiGraphics, int x, int y) {
        // Uses the same bottom-anchored layout as the souls bar at x + 102, but the texture column
        // u comes from getEffectSoulsBarEffect, so the menu chooses which strip is shown.
        guiGraphics.m_280218_(TEXTURE, x + 102, y + 11 + 64 - this.f_97732_.getScaledEffectSouls(), this.f_97732_.getEffectSoulsBarEffect(), 230 - this.f_97732_.getScaledEffectSouls(), 4, this.f_97732_.getScaledEffectSouls());
    }

    public void renderEffectSoulsProgress(GuiGraphics guiGraphics, int x, int y) {
        // Unlike the other bars, this one grows rightward from x + 77: its height is fixed at 8
        // and its width is getScaledEffectSoulsProgress.
        guiGraphics.m_280218_(TEXTURE, x + 77, y + 16, 176, 0, this.f_97732_.getScaledEffectSoulsProgress(), 8);
    }
}
