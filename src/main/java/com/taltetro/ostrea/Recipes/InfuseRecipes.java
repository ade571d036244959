/*
 * Describes a recipe with two ingredients plus a mob effect: a match tests container slots 4 and 5
 * against ingredients 0 and 1, the result comes from the stored stack, and getEffect exposes the
 * effect to callers. The Serializer resolves the effect by id when loading JSON. It sends recipes
 * over the network as a count, the ingredients, the result, then the effect's registry id, and
 * reads them in that same order.
 */
package com.taltetro.ostrea.Recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class InfuseRecipes implements Recipe<SimpleContainer> {
    private final NonNullList<Ingredient> inputItems;
    /**
     * The serializer resolves this effect from the Forge registry; it plays no part in matching or
     * in the stack returned.
     */
    private final MobEffect effect;
    private final ItemStack result;
    private final ResourceLocation id;

    public InfuseRecipes(NonNullList<Ingredient> inputItems, MobEffect effect, ItemStack result, ResourceLocation id) {
        this.inputItems = inputItems;
        this.effect = effect;
        this.result = result;
        this.id = id;
    }

    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // A level for which m_5776_ is true finds no match, whatever the slots hold.
        if (pLevel.m_5776_()) {
            return false;
        }

        // Slots 0 to 3 are never inspected; only 4 and 5 decide, and slot 5 is skipped once slot 4
        // fails.
        return inputItems.get(0).test(pContainer.m_8020_(4)) &&
                inputItems.get(1).test(pContainer.m_8020_(5));
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess pRegistryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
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

    public MobEffect getEffect() {
        return effect;
    }

    public static class Type implements RecipeType<InfuseRecipes> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "infuse";
    }

    public static class Serializer implements RecipeSerializer<InfuseRecipes> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("ostrea", "infuse");

        @Override
        public InfuseRecipes m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
            ItemStack result = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "result"));

            // The effect id is resolved through the Forge registry when the recipe loads; an
            // unknown id refuses the recipe.
            String effectId = GsonHelper.m_13906_(pSerializedRecipe, "effect");
            // An id with no namespace takes the minecraft default, so "speed" looks up
            // minecraft:speed.
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectId));
            if (effect == null) {
                throw new JsonSyntaxException("Unknown effect '" + effectId + "'");
            }

            JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
            // Two entries exactly: only ingredients[0] and ingredients[1] are read, a one-element
            // array throws, and extra entries are ignored.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new InfuseRecipes(inputs, effect, result, pRecipeId);
        }

        @Override
        public @Nullable InfuseRecipes m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(pBuffer.readInt(), Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }

            ItemStack result = pBuffer.m_130267_();
            // The effect id is read after the result stack because the writer puts it last;
            // reading it earlier would take stack bytes as an id.
            ResourceLocation effectId = pBuffer.m_130281_();
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(effectId);

            return new InfuseRecipes(inputs, effect, result, pRecipeId);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, InfuseRecipes pRecipe) {
            // The count lets the reader size its list; for recipes from the JSON reader it is 2.
            pBuffer.writeInt(pRecipe.inputItems.size());

            for (Ingredient ingredient : pRecipe.m_7527_()) {
                ingredient.m_43923_(pBuffer);
            }

            pBuffer.writeItemStack(pRecipe.m_8043_(null), false);
            // Writes the registry key of the stored effect, which the reader turns back into a
            // MobEffect through the same registry.
            pBuffer.m_130085_(ForgeRegistries.MOB_EFFECTS.getKey(pRecipe.effect));
        }
    }
}
