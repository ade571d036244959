/*
 * Checks the first recipe Host.RECIPES lists for each of five recipe types against its JSON file.
 * Ingredient stacks go into the slots listed for the type in a six-slot container; a match is
 * expected only on a ServerLevel, only in those slots, and not once the last used slot is emptied.
 * The result must equal the JSON's, and the recipe must come back unchanged from its serializer
 * over a FriendlyByteBuf.
 */
package com.taltetro.ostrea.Recipes;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;

class RecipeSerializersTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachShippedRecipeReadsItsJsonMatchesOnlyItsOwnServerSlotsAndSurvivesTheNetwork() {
        Host.start();
        ServerLevel level = new ServerLevel();
        // These are the slots, out of six, that each type's ingredients occupy in order;
        // InfuseRecipes, for example, takes its two ingredients in slots 4 and 5.
        Map<RecipeType<?>, int[]> slots = Map.of(PearlizationRecipes.Type.INSTANCE, new int[]{0}, CrushRecipes.Type.INSTANCE, new int[]{0},
                ExtendedPearlizationRecipes.Type.INSTANCE, new int[]{0, 4, 5}, InfuseRecipes.Type.INSTANCE, new int[]{4, 5}, AbstractCultRecipes.Type.INSTANCE, new int[]{0, 1, 2, 3, 4});
        slots.forEach((type, used) -> {
            Recipe<SimpleContainer> r = (Recipe<SimpleContainer>) Host.RECIPES.m_44013_(type).get(0);
            JsonObject json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/ostrea/recipes/" + r.m_6423_().m_135815_() + ".json"))).getAsJsonObject();
            assertEquals(used.length, r.m_7527_().size());
            SimpleContainer right = new SimpleContainer(6), shifted = new SimpleContainer(6);
            for (int i = 0; i < used.length; i++) {
                ItemStack stack = r.m_7527_().get(i).m_43908_()[0];
                assertEquals(json.getAsJsonArray("ingredients").get(i).getAsJsonObject().get("item").getAsString(), id(stack));
                right.m_6836_(used[i], stack);
                // Each stack moves one slot up, wrapping at six, so Infuse's slots 4 and 5 become
                // 5 and 0; a recipe that ignored positions would still match this container.
                shifted.m_6836_((used[i] + 1) % 6, stack);
            }
            assertTrue(r.m_5818_(right, level));
            assertFalse(r.m_5818_(right, new ClientLevel()) || r.m_5818_(shifted, level));
            // Clearing the last used slot, for example slot 4 for AbstractCultRecipes, must also
            // stop the match.
            right.m_6836_(used[used.length - 1], ItemStack.f_41583_);
            assertFalse(r.m_5818_(right, level));
            JsonObject out = json.getAsJsonObject("result");
            ItemStack result = r.m_8043_(null);
            // Id and count are joined into one string, with a count of 1 when the JSON omits it,
            // so an item x with no count expects x1.
            assertEquals(out.get("item").getAsString() + (out.has("count") ? out.get("count").getAsInt() : 1), id(result) + result.m_41613_());

            FriendlyByteBuf buf = new FriendlyByteBuf();
            RecipeSerializer<Recipe<SimpleContainer>> s = (RecipeSerializer) r.m_7707_();
            s.m_6178_(buf, r);
            Recipe<SimpleContainer> back = s.m_8005_(r.m_6423_(), buf);
            // items compares every stack of every ingredient, not only the first stacks placed in
            // the container above.
            assertEquals(items(r), items(back));
            ItemStack copy = back.m_8043_(null);
            assertTrue(ItemStack.m_150942_(result, copy) && result.m_41613_() == copy.m_41613_());
            if (r instanceof InfuseRecipes infuse) {
                assertSame(infuse.getEffect(), ((InfuseRecipes) back).getEffect());
                // The loaded JSON is changed only after the round trip, and reading it again with
                // an unknown effect must throw.
                json.addProperty("effect", "ostrea:no_such_effect");
                assertThrows(JsonSyntaxException.class, () -> s.m_6729_(r.m_6423_(), json));
            }
        });
    }

    private static String id(ItemStack stack) { return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())); }
    private static List<List<String>> items(Recipe<?> r) { return r.m_7527_().stream().map(i -> Arrays.stream(i.m_43908_()).map(RecipeSerializersTest::id).toList()).toList(); }
}
