// Stand-in for JEI's IDrawable: only what this mod calls.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    void draw(GuiGraphics g, int x, int y);
}
