// Stand-in for Minecraft's GuiGraphics: only what this mod calls; records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {}
    public record Item(ItemStack stack, int x, int y) {}
    public final List<Blit> blits = new ArrayList<>();
    public final List<Item> items = new ArrayList<>();
    public final List<int[]> fills = new ArrayList<>();
    public final List<ItemStack> tooltips = new ArrayList<>();

    public void m_280218_(ResourceLocation t, int x, int y, int u, int v, int w, int h) {
        // Throws for a texture absent from the classpath, where Minecraft would draw its
        // missing-texture image instead.
        if (GuiGraphics.class.getClassLoader().getResource("assets/" + t.m_135827_() + "/" + t.m_135815_()) == null) throw new IllegalArgumentException("Missing texture " + t);
        blits.add(new Blit(t, x, y, u, v, w, h));
    }

    public void m_280480_(ItemStack stack, int x, int y) { items.add(new Item(stack, x, y)); }
    public void m_280024_(int x0, int y0, int x1, int y1, int from, int to) { fills.add(new int[] {x0, y0, x1, y1, from, to}); }
}
