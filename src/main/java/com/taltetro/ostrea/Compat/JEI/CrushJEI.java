/*
 * Describes the crusher's recipes for JEI: one input slot holding the crushed item and one output
 * slot, drawn over a 64 by 18 pixel background with the crusher as the icon. The input is the
 * recipe's first ingredient, the same slot the crusher block fills from the player's hand.
 */
package com.taltetro.ostrea.Compat.JEI;

import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Recipes.CrushRecipes;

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
 * JEI recipe category for the crusher: the crushed item and its result.
 */
public class CrushJEI implements IRecipeCategory<CrushRecipes> {
    /**
     * Registered under "ostrea:crush"; the plugin adds crush recipes under this type.
     */
    public static final RecipeType<CrushRecipes> CRUSH_TYPE = new RecipeType<>(new ResourceLocation("ostrea", "crush"), CrushRecipes.class);

    private final IDrawable background;
    private final IDrawable icon;

    public CrushJEI(IGuiHelper helper) {
        // The 64 by 18 region fits one 18 pixel slot at each end with space between for an arrow.
        this.background = helper.createDrawable(new ResourceLocation("ostrea", "textures/gui/jei/crush.png"), 0, 0, 64, 18);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(InitItems.CRUSHER_ITEM.get()));
    }

    @Override
    public RecipeType<CrushRecipes> getRecipeType() {
        return CRUSH_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("recipe.ostrea.crush");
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
    public void setRecipe(IRecipeLayoutBuilder builder, CrushRecipes recipe, IFocusGroup focuses) {
        // Crushed item
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(recipe.m_7527_().get(0));
        // Output
        builder.addSlot(RecipeIngredientRole.OUTPUT, 47, 1).addItemStack(recipe.m_8043_(null));
    }
}
