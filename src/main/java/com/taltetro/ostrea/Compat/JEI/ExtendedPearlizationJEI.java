/*
 * Describes extended pearlization for JEI: three input slots in a row for the irritant and two
 * extra ingredients, then the result, drawn over a 100 by 18 pixel background with the mechanical
 * oyster as the icon. Ingredient i of the recipe fills the i-th input slot, which matches the
 * oyster's slots 0, 4 and 5 in that order.
 */
package com.taltetro.ostrea.Compat.JEI;

import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Recipes.ExtendedPearlizationRecipes;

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
 * JEI recipe category for extended pearlization: irritant and two extra ingredients, in slot
 * order 0, 4, 5.
 */
public class ExtendedPearlizationJEI implements IRecipeCategory<ExtendedPearlizationRecipes> {
    /**
     * Registered under "ostrea:extended_pearlization"; recipes must be added to JEI under this
     * type to appear here.
     */
    public static final RecipeType<ExtendedPearlizationRecipes> EXTENDED_PEARLIZATION_TYPE = new RecipeType<>(new ResourceLocation("ostrea", "extended_pearlization"), ExtendedPearlizationRecipes.class);

    private final IDrawable background;
    private final IDrawable icon;

    public ExtendedPearlizationJEI(IGuiHelper helper) {
        // The 100 pixel width holds three input slots, a gap and one output slot.
        this.background = helper.createDrawable(new ResourceLocation("ostrea", "textures/gui/jei/extended_pearlization.png"), 0, 0, 100, 18);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(InitItems.MECHANICAL_OYSTER_ITEM.get()));
    }

    @Override
    public RecipeType<ExtendedPearlizationRecipes> getRecipeType() {
        return EXTENDED_PEARLIZATION_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("recipe.ostrea.extended_pearlization");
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
    public void setRecipe(IRecipeLayoutBuilder builder, ExtendedPearlizationRecipes recipe, IFocusGroup focuses) {
        // Irritant and extra ingredients, in a row
        for (int i = 0; i < 3; i++) {
            // x is 1, 19 and 37 for i 0, 1 and 2, one 18 pixel slot width apart.
            builder.addSlot(RecipeIngredientRole.INPUT, 1 + i * 18, 1).addIngredients(recipe.m_7527_().get(i));
        }
        // Output
        builder.addSlot(RecipeIngredientRole.OUTPUT, 83, 1).addItemStack(recipe.m_8043_(null));
    }
}
