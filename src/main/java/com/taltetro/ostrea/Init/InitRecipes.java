/*
 * Registers the serializer and the recipe type for each of the five custom recipe kinds, taking
 * both objects from static singletons in the recipe classes. Both deferred registers are declared
 * above the static block, because static initialisers run in text order and recipe() would
 * otherwise see null registers.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.Recipes.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each serializer under the path of its Serializer.ID (the recipe JSON's "type"), each type under its Type.ID.
 */
public class InitRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "ostrea");
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "ostrea");

    static {
        // Each call pairs one recipe class's serializer with its type, so a new recipe kind needs
        // one more call here with its matching IDs.
        recipe(PearlizationRecipes.Serializer.ID, PearlizationRecipes.Serializer.INSTANCE, PearlizationRecipes.Type.ID, PearlizationRecipes.Type.INSTANCE);
        recipe(ExtendedPearlizationRecipes.Serializer.ID, ExtendedPearlizationRecipes.Serializer.INSTANCE, ExtendedPearlizationRecipes.Type.ID, ExtendedPearlizationRecipes.Type.INSTANCE);
        recipe(CrushRecipes.Serializer.ID, CrushRecipes.Serializer.INSTANCE, CrushRecipes.Type.ID, CrushRecipes.Type.INSTANCE);
        recipe(InfuseRecipes.Serializer.ID, InfuseRecipes.Serializer.INSTANCE, InfuseRecipes.Type.ID, InfuseRecipes.Type.INSTANCE);
        recipe(AbstractCultRecipes.Serializer.ID, AbstractCultRecipes.Serializer.INSTANCE, AbstractCultRecipes.Type.ID, AbstractCultRecipes.Type.INSTANCE);
    }

    private static void recipe(ResourceLocation pSerializerId, RecipeSerializer<?> pSerializer, String pTypeId, RecipeType<?> pType) {
        // Only the path of the serializer id is used (for example, "abstract_cult" from
        // ostrea:abstract_cult), because the register supplies the "ostrea" namespace itself; both
        // suppliers just return the existing singletons.
        SERIALIZERS.register(pSerializerId.m_135815_(), () -> pSerializer);
        TYPES.register(pTypeId, () -> pType);
    }
}
