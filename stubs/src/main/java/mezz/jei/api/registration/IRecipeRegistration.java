// Stand-in for JEI's IRecipeRegistration: only what this mod calls.
package mezz.jei.api.registration;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.runtime.IIngredientManager;

public interface IRecipeRegistration {
    IIngredientManager getIngredientManager();
    <T> void addRecipes(RecipeType<T> type, List<T> recipes);
}
