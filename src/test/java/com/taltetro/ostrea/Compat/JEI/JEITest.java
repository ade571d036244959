/*
 * Checks the JEI integration through the host's recorded runtime: the recipe categories and lists
 * the plugin registers, the enchanted books it adds, and how the infuse category lays out a recipe
 * and answers tooltip queries. layout runs the category against a fresh Jei.Layout and returns the
 * slots it recorded, in the order they were added.
 */
package com.taltetro.ostrea.Compat.JEI;

import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Init.*;
import com.taltetro.ostrea.Recipes.InfuseRecipes;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Jei;

class JEITest {
    private static final InfuseJEI INFUSE = (InfuseJEI) Host.start().jei.categories.get(InfuseJEI.INFUSE_TYPE);

    private static List<Jei.Slot> layout(InfuseRecipes recipe) {
        Jei.Layout layout = new Jei.Layout();
        INFUSE.setRecipe(layout, recipe, null);
        return layout.slots;
    }

    private static List<Item> items(Jei.Slot s) { return s.stacks().stream().map(ItemStack::m_41720_).toList(); }

    @Test
    void pluginAddsEachCategoryItsRecipesAndTheEnchantedBooks() {
        Jei jei = Host.start().jei;
        // Categories appear in this order, and each gets the recipe manager's full list for the
        // type of its first recipe.
        assertEquals(List.of(PearlizationJEI.PEARLIZATION_TYPE, ExtendedPearlizationJEI.EXTENDED_PEARLIZATION_TYPE, CrushJEI.CRUSH_TYPE, InfuseJEI.INFUSE_TYPE, AbstractCultJEI.ABSTRACT_CULT_TYPE), List.copyOf(jei.recipes.keySet()));
        jei.recipes.values().forEach(l -> assertEquals(Host.RECIPES.m_44013_(((Recipe<?>) l.get(0)).m_6671_()), l));
        // The plugin adds one book per enchantment level: blessing 1, reduction 1 to 3, then
        // opener 1.
        assertEquals(List.of(Map.of(InitEnchantments.SELECTIVE_BLESSING.get(), 1), Map.of(InitEnchantments.REDUCTION.get(), 1), Map.of(InitEnchantments.REDUCTION.get(), 2),
                Map.of(InitEnchantments.REDUCTION.get(), 3), Map.of(InitEnchantments.SHELL_OPENER.get(), 1)), jei.runtimeIngredients.stream().map(b -> EnchantmentHelper.m_44831_((ItemStack) b)).toList());
    }

    @Test
    void infuseLaysOutFuelsStatusfersIngredientsAndResultAndNamesTheEffect() {
        InfuseRecipes recipe = Host.RECIPES.m_44013_(InfuseRecipes.Type.INSTANCE).get(0);
        List<Jei.Slot> slots = layout(recipe);
        // Each entry is the first letter of the slot's role and its x,y position: inputs sit in
        // three columns at x 1, 37 and 73, and one output sits at 128,25.
        assertEquals("[I1,7, I1,43, I37,20, I37,43, I73,7, I73,43, O128,25]", slots.stream().map(s -> s.role().name().charAt(0) + "" + s.x() + "," + s.y()).toList().toString());
        assertEquals(List.of(Items.f_42612_, Items.f_42690_, Items.f_42437_), items(slots.get(0)));
        assertEquals(List.of(Items.f_42590_, Items.f_42517_, Items.f_42436_), items(slots.get(1)));
        assertEquals(List.of(InitItems.REGENERATION_STATUSFER.get()), items(slots.get(2)));
        assertEquals("minecraft:regeneration", slots.get(2).stacks().get(0).m_41783_().m_128461_("effect"));
        assertEquals(List.of(List.of(InitItems.STATUSFER.get()), List.of(InitItems.NACRE.get()), List.of(InitItems.STATUSFER.get()), List.of(InitItems.REGENERATION_STATUSFER.get())),
                slots.subList(3, 7).stream().map(JEITest::items).toList());
        List<Component> lines = new ArrayList<>();
        // Of the two probe points only one adds a line, the translation key of the recipe's
        // effect.
        INFUSE.getTooltip(lines::add, recipe, null, 63, 65);
        INFUSE.getTooltip(lines::add, recipe, null, 64, 10);
        assertEquals("[effect.minecraft.regeneration]", lines.stream().map(Component::m_6111_).toList().toString());
        // Rebuilt with another effect, the recipe shows a plain statusfer tagged with that
        // effect's id in slot 2, where regeneration showed the regeneration statusfer.
        ItemStack other = layout(new InfuseRecipes(recipe.m_7527_(), InitMobEffects.ABYSSMUS_RAGE.get(), recipe.m_8043_(null), recipe.m_6423_())).get(2).stacks().get(0);
        assertSame(InitItems.STATUSFER.get(), other.m_41720_());
        assertEquals("ostrea:abyssmus_rage", other.m_41783_().m_128461_("effect"));
    }
}
