/*
 * Defines a recipe that matches a container slot by slot against an ordered list of ingredients
 * and yields a copy of a single result stack. The JSON reader always builds exactly five
 * ingredients. The network form is written and read as a count, then the ingredients, then the
 * result. InitRecipes registers the nested Type and Serializer singletons.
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

/**
 * Five-input ritual recipe: ingredient i tests container slot i (the deepslate altar, then the
 * nacre altars north, east, south and west).
 */
public class AbstractCultRecipes implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack result;
    private final ResourceLocation id;

    public AbstractCultRecipes(NonNullList<Ingredient> inputItems, ItemStack result, ResourceLocation id) {
        this.inputItems = inputItems;
        this.result = result;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // A client-side level never matches, so only the server decides whether the ritual
        // succeeds.
        if (pLevel.m_5776_()) {
            return false;
        }
        // Every ingredient has to accept its slot, and one miss rejects the recipe; slots at or
        // beyond the list's size are never checked, so items there do not affect matching.
        for (int i = 0; i < inputItems.size(); i++) {
            if (!inputItems.get(i).test(pContainer.m_8020_(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Returns a copy, so a caller can change or insert the stack without altering the recipe's
        // stored result.
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Always true: the recipe has no grid, so every width and height fits.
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

    public static class Type implements RecipeType<AbstractCultRecipes> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "abstract_cult";
    }

    public static class Serializer implements RecipeSerializer<AbstractCultRecipes> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("ostrea", "abstract_cult");

        @Override
        public AbstractCultRecipes m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            // The result object is read with the shaped recipe's stack reader, the same reader
            // that shaped crafting recipes use for their output.
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "result"));
            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Always exactly five ingredients; a JSON array with fewer fails on get(i).
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(5, Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new AbstractCultRecipes(inputs, result, pRecipeId);
        }

        // Reads in the order the writer writes: count, ingredients, then result.
        @Override
        public @Nullable AbstractCultRecipes m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The size is read from the buffer rather than fixed at five, so it equals whatever
            // count the writer below wrote.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            return new AbstractCultRecipes(inputs, pBuffer.m_130267_(), pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, AbstractCultRecipes pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // m_8043_ never reads its registry argument, which is why passing null works here.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
