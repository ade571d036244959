// Stand-in for Minecraft's AbstractContainerScreen: only what this mod calls; draws slot items and remembers the hovered slot.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_;
    protected final T f_97732_;
    protected Slot f_97734_;
    protected int f_97735_;
    protected int f_97736_;

    /**
     * Ignores the inventory and title, unlike Minecraft, which keeps them for the screen's labels.
     */
    public AbstractContainerScreen(T menu, Inventory inv, Component title) { f_97732_ = menu; }

    @Override
    protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }

    protected abstract void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        m_7286_(g, partialTick, mouseX, mouseY);
        f_97734_ = null;
        for (Slot s : f_97732_.f_38839_) {
            int x = f_97735_ + s.f_40220_, y = f_97736_ + s.f_40221_;
            if (s.m_6657_()) g.m_280480_(s.m_7993_(), x, y);
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) f_97734_ = s;
        }
    }

    /**
     * Skips Minecraft's check that the cursor holds no item before showing the tooltip.
     */
    protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) { if (f_97734_ != null && f_97734_.m_6657_()) g.tooltips.add(f_97734_.m_7993_()); }
}
