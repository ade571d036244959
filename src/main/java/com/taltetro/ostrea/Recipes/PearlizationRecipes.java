/*
 * Defines a recipe kind that tests one ingredient and yields a fixed item stack. It has a nested
 * type singleton and a serializer that builds instances from JSON or from a network buffer and
 * writes them back. The serializer constructs each recipe, and the recipe methods read only its
 * three final fields. Both the recipe and the serializer hand out the shared Type and Serializer
 * instances rather than new objects.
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

public class PearlizationRecipes implements Recipe<SimpleContainer> {
    /**
     * Holds exactly one ingredient when built from JSON; when read from a buffer, its size is
     * whatever count the buffer carried.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack result;
    private final ResourceLocation id;


    public PearlizationRecipes(NonNullList<Ingredient> inputItems, ItemStack result, ResourceLocation id) {
        this.inputItems = inputItems;
        this.result = result;
        this.id = id;
    }


    @Override
    public boolean m_5818_( SimpleContainer pContainer, Level pLevel) {
        // Returns false whenever the level's m_5776_ is true, before any slot is looked at.
        if(pLevel.m_5776_())
            return false;
        // Only slot 0 and the first ingredient are compared, so other container slots never change
        // the outcome.
        return inputItems.get(0).test(pContainer.m_8020_(0));
    }


    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        // Ignores the container, so every call gives the same value as m_8043_.
        return result.m_41777_();
    }


    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts any width and height, including zero.
        return true;
    }


    @Override
    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        // Ignores its argument, which is why m_6178_ can pass null here.
        return result.m_41777_();
    }


    @Override
    public ResourceLocation m_6423_() {
        return id;
    }


    @Override
    public RecipeSerializer<?> m_7707_() { return Serializer.INSTANCE; }


    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputItems;
    }


    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }


    public static class Type implements RecipeType<PearlizationRecipes> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "pearlization";
    }


    public static class Serializer implements RecipeSerializer<PearlizationRecipes> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("ostrea", "pearlization");


        @Override
        public PearlizationRecipes m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            final ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "result"));
            final JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // The list has a fixed size of one and is prefilled with Ingredient.f_43901_. The loop
            // therefore parses only the first array element and ignores any others. The array must
            // hold at least one element, or ingredients.get(0) throws.
            final NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }
            return new PearlizationRecipes(inputs, result, pRecipeId);
        }


        @Override
        public @Nullable PearlizationRecipes m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The leading int is the count written by m_6178_. Reads must follow the exact write
            // order (count, ingredients, result), or every later field is misread.
            final NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            final ItemStack result = pBuffer.m_130267_();
            return new PearlizationRecipes(inputs, result, pRecipeId);
        }


        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, PearlizationRecipes pRecipe) {
            pBuffer.writeInt(pRecipe.inputItems.size());
            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }
            // The result is written last, after every ingredient, which is where m_8005_ reads it.
            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
        }
    }
}
