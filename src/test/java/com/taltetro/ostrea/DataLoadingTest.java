/*
 * Verifies that the shipped data files are loaded by the host: one recipe of each custom type with
 * the expected id, the infuse recipe's effect and tagged result, two item tags, and the loot
 * modifier that adds reduction books to buried treasure chests.
 */
package com.taltetro.ostrea;

import static com.taltetro.ostrea.Init.InitItems.*;
import static com.taltetro.ostrea.Init.InitTags.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Recipes.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import standin.Host;

class DataLoadingTest {
    @Test
    void shippedRecipesAndItemTagsAreLoaded() {
        Host.start();
        Map<RecipeType<?>, String> shipped = Map.of(PearlizationRecipes.Type.INSTANCE, "pearlization", ExtendedPearlizationRecipes.Type.INSTANCE, "extended_pearlization",
                CrushRecipes.Type.INSTANCE, "crush", InfuseRecipes.Type.INSTANCE, "infuse", AbstractCultRecipes.Type.INSTANCE, "abstract_cult");
        // Each type must have exactly one recipe, whose id is ostrea: followed by its name from
        // this map.
        shipped.forEach((type, id) -> assertEquals(List.of(new ResourceLocation("ostrea", id)), Host.RECIPES.m_44013_(type).stream().map(Recipe::m_6423_).toList()));
        InfuseRecipes infuse = Host.RECIPES.m_44013_(InfuseRecipes.Type.INSTANCE).get(0);
        assertSame(MobEffects.f_19605_, infuse.getEffect());
        assertEquals("minecraft:regeneration", infuse.m_8043_(null).m_41783_().m_128461_("effect"));

        assertTrue(has(SHELLFISH_KNIFE, OYSTER_OPENER) && has(NACRE_DAGGER, OYSTER_OPENER) && !has(STATUSFER, OYSTER_OPENER));
        assertTrue(has(STATUSFER, EFFECT_STATUSFERS) && has(REGENERATION_STATUSFER, EFFECT_STATUSFERS) && !has(NACRE, EFFECT_STATUSFERS));
    }

    @Test
    void shippedLootModifierIsDecodedWithItsConditionAndLevels() {
        Host host = Host.start();
        // A fixed seed keeps the 60 rolls repeatable. Each roll must yield a single reduction
        // book, and levels 1, 2 and 3 must each appear across them.
        RandomSource random = RandomSource.m_216335_(3);
        Set<Integer> levels = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            ObjectArrayList<ItemStack> loot = host.applyLootModifiers(new ObjectArrayList<>(), new LootContext(random, new ResourceLocation("chests/buried_treasure")));
            assertEquals(1, loot.size());
            var book = EnchantmentHelper.m_44831_(loot.get(0));
            assertEquals(Set.of(InitEnchantments.REDUCTION.get()), book.keySet());
            levels.addAll(book.values());
        }
        assertEquals(Set.of(1, 2, 3), levels);
        // A dungeon chest gets nothing, so the modifier's condition limits it to the buried
        // treasure table.
        assertTrue(host.applyLootModifiers(new ObjectArrayList<>(), new LootContext(random, new ResourceLocation("chests/simple_dungeon"))).isEmpty());
    }

    /**
     * Tag membership is read from a new single stack of the item.
     */
    private static boolean has(RegistryObject<Item> item, TagKey<Item> tag) {
        return new ItemStack(item.get()).m_204117_(tag);
    }
}
