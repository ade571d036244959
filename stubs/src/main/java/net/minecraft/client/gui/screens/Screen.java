// Stand-in for Minecraft's Screen: only what this mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    public int f_96543_;
    public int f_96544_;

    public void m_6575_(Minecraft mc, int width, int height) { f_96543_ = width; f_96544_ = height; m_7856_(); }
    protected void m_7856_() {}
    /**
     * Always the gradient; Minecraft draws dirt without a level.
     */
    public void m_280273_(GuiGraphics g) { g.m_280024_(0, 0, f_96543_, f_96544_, -1072689136, -804253680); }
}
