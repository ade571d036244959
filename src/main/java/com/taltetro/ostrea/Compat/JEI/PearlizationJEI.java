/*
 * Describes plain pearlization for JEI: the irritant as the single input and the pearl result as
 * output, drawn over a 64 by 18 pixel background with the oyster as the icon. This shows recipes
 * the oyster uses when no extended recipe matches its slots 0, 4 and 5.
 */
package com.taltetro.ostrea.Compat.JEI;

import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Recipes.PearlizationRecipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI recipe category for oyster pearlization: the irritant in slot 0 grows into the output.
 */
public class PearlizationJEI implements IRecipeCategory<PearlizationRecipes> {
    /**
     * Registered under "ostrea:pearlization"; recipes must be added to JEI under this type to
     * appear in this category.
     */
    public static final RecipeType<PearlizationRecipes> PEARLIZATION_TYPE = new RecipeType<>(new ResourceLocation("ostrea", "pearlization"), PearlizationRecipes.class);

    private final IDrawable background;
    private final IDrawable icon;

    public PearlizationJEI(IGuiHelper helper) {
        // The 64 by 18 region fits one input slot, an arrow gap and one output slot in a single
        // row.
        this.background = helper.createDrawable(new ResourceLocation("ostrea", "textures/gui/jei/pearlization.png"), 0, 0, 64, 18);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(InitItems.OYSTER_ITEM.get()));
    }

    @Override
    public RecipeType<PearlizationRecipes> getRecipeType() {
        return PEARLIZATION_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("recipe.ostrea.pearlization");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, PearlizationRecipes recipe, IFocusGroup focuses) {
        // Irritant
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(recipe.m_7527_().get(0));
        // Output
        builder.addSlot(RecipeIngredientRole.OUTPUT, 47, 1).addItemStack(recipe.m_8043_(null));
    }
}
