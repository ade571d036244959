// Stand-in for JEI's IDrawableStatic: only what this mod and the stand-in call.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawableStatic extends IDrawable {
    void draw(GuiGraphics g, int x, int y, int maskTop, int maskBottom, int maskLeft, int maskRight);
}
