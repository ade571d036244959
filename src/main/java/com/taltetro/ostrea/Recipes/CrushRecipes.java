/*
 * Describes a one-ingredient recipe: a match tests only container slot 0, and the result is built
 * from the stored result stack regardless of the container. The Serializer builds recipes from
 * JSON when they load. It moves them over the network as an ingredient count, the ingredients,
 * then the result stack, and reading and writing must keep that order.
 */
package com.taltetro.ostrea.Recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class CrushRecipes implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack result;
    private final ResourceLocation id;

    public CrushRecipes(NonNullList<Ingredient> inputItems, ItemStack result, ResourceLocation id) {
        this.inputItems = inputItems;
        this.result = result;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Any level for which m_5776_ is true sees no matches at all, before any slot is looked
        // at.
        if (pLevel.m_5776_()) {
            return false;
        }
        // Only the first ingredient is tested; for recipes from the JSON reader it is the only one
        // there is.
        return inputItems.get(0).test(pContainer.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any grid size, including 0 by 0, because matching reads fixed slots rather than
        // a grid.
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<CrushRecipes> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "crush";
    }

    public static class Serializer implements RecipeSerializer<CrushRecipes> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("ostrea", "crush");

        @Override
        public CrushRecipes m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "result"));

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // The list is fixed at one entry, so the loop reads only ingredients[0]. Extra entries
            // are ignored, and an empty array throws from JsonArray.get.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new CrushRecipes(inputs, result, pRecipeId);
        }

        @Override
        public @Nullable CrushRecipes m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The count comes from the buffer rather than a fixed 1, so it mirrors whatever size
            // the writer sent.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack result = pBuffer.m_130267_();
            return new CrushRecipes(inputs, result, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, CrushRecipes pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());

            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }

            // m_8043_ never reads its argument, so null here does not change the stack written.
            // The result goes last, after the ingredients, matching the read order.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
