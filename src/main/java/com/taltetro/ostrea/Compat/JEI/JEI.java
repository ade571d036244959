/*
 * Registers the mod's JEI plugin. registerCategories builds five recipe categories, each from
 * JEI's GUI helper. registerRecipes reads the matching recipe lists from the game's RecipeManager
 * and files each under its category's RecipeType. A recipe list only appears if a category with
 * that same RecipeType was registered, and JEI calls registerCategories before registerRecipes.
 */
package com.taltetro.ostrea.Compat.JEI;

import com.taltetro.ostrea.Recipes.AbstractCultRecipes;
import com.taltetro.ostrea.Recipes.CrushRecipes;
import com.taltetro.ostrea.Recipes.ExtendedPearlizationRecipes;
import com.taltetro.ostrea.Recipes.InfuseRecipes;
import com.taltetro.ostrea.Recipes.PearlizationRecipes;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEI implements IModPlugin {

    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this identifier, so it must not clash with another plugin's.
        return new ResourceLocation("ostrea", "jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new PearlizationJEI(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new ExtendedPearlizationJEI(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new CrushJEI(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new InfuseJEI(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new AbstractCultJEI(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // All five recipe lookups below go through this one manager.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();

        // The stacks from EnchantedBooksJEI.getAllEnchantedBooks are added as extra item
        // ingredients so that JEI lists them.
        registration.getIngredientManager().addIngredientsAtRuntime(VanillaTypes.ITEM_STACK, EnchantedBooksJEI.getAllEnchantedBooks());

        List<PearlizationRecipes> pearlizationRecipes = recipeManager.m_44013_(PearlizationRecipes.Type.INSTANCE);
        List<ExtendedPearlizationRecipes> extendedPearlizationRecipes = recipeManager.m_44013_(ExtendedPearlizationRecipes.Type.INSTANCE);
        List<CrushRecipes> crushRecipes = recipeManager.m_44013_(CrushRecipes.Type.INSTANCE);
        List<InfuseRecipes> infuseRecipes = recipeManager.m_44013_(InfuseRecipes.Type.INSTANCE);

        registration.addRecipes(PearlizationJEI.PEARLIZATION_TYPE, pearlizationRecipes);
        registration.addRecipes(ExtendedPearlizationJEI.EXTENDED_PEARLIZATION_TYPE, extendedPearlizationRecipes);
        registration.addRecipes(CrushJEI.CRUSH_TYPE, crushRecipes);
        registration.addRecipes(InfuseJEI.INFUSE_TYPE, infuseRecipes);

        // This follows the same lookup-then-register pattern as above, for the fifth category.
        List<AbstractCultRecipes> abstractCultRecipes = recipeManager.m_44013_(AbstractCultRecipes.Type.INSTANCE);
        registration.addRecipes(AbstractCultJEI.ABSTRACT_CULT_TYPE, abstractCultRecipes);
    }
}
