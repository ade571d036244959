// Stand-in for JEI's IRecipeSlotsView: this mod only passes it on.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {}
