// Stand-in for JEI's IDrawable: only what this mod and the stand-in call.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    int getWidth();
    int getHeight();
    void draw(GuiGraphics g, int x, int y);
}
