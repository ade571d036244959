// Stand-in for JEI's IDrawableAnimated: only what this mod calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableAnimated extends IDrawable {
    enum StartDirection { TOP, BOTTOM, LEFT }
}
