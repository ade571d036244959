/*
 * Describes the altar ritual for JEI: its id, title, icon and background, and how one recipe is
 * laid out. The centre slot and the four around it follow the same ingredient order the deepslate
 * altar uses when it fills its five-slot container, centre first and then north, east, south and
 * west, with the result to the right.
 */
package com.taltetro.ostrea.Compat.JEI;

import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Recipes.AbstractCultRecipes;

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
 * JEI recipe category for the altar ritual: the deepslate altar's item in the centre, the four
 * nacre altars around it.
 */
public class AbstractCultJEI implements IRecipeCategory<AbstractCultRecipes> {
    /**
     * Registered under "ostrea:abstract_cult"; the JEI plugin must use this same type to add
     * recipes to this category.
     */
    public static final RecipeType<AbstractCultRecipes> ABSTRACT_CULT_TYPE = new RecipeType<>(new ResourceLocation("ostrea", "abstract_cult"), AbstractCultRecipes.class);

    private final IDrawable background;
    private final IDrawable icon;

    public AbstractCultJEI(IGuiHelper helper) {
        // Takes the 90 by 54 pixel region from the top-left corner of the texture.
        this.background = helper.createDrawable(new ResourceLocation("ostrea", "textures/gui/jei/abstract_cult.png"), 0, 0, 90, 54);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(InitItems.DEEPSLATE_ALTAR_ITEM.get()));
    }

    @Override
    public RecipeType<AbstractCultRecipes> getRecipeType() {
        return ABSTRACT_CULT_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("recipe.ostrea.abstract_cult");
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
    public void setRecipe(IRecipeLayoutBuilder builder, AbstractCultRecipes recipe, IFocusGroup focuses) {
        // Deepslate altar, then the nacre altars north, east, south and west
        int[][] positions = {{19, 19}, {19, 1}, {37, 19}, {19, 37}, {1, 19}};
        // The recipe must have at least five ingredient entries, or get(i) throws.
        for (int i = 0; i < 5; i++) {
            // Slots are 18 pixels apart: centre at (19, 19), north above at y 1, east at x 37,
            // south at y 37, west at x 1.
            builder.addSlot(RecipeIngredientRole.INPUT, positions[i][0], positions[i][1]).addIngredients(recipe.m_7527_().get(i));
        }
        // Output
        builder.addSlot(RecipeIngredientRole.OUTPUT, 73, 19).addItemStack(recipe.m_8043_(null));
    }
}
