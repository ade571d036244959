// Stand-in for JEI's runtime: runs the plugins (categories, then recipes) and keeps what they registered.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableAnimated.StartDirection;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper, IIngredientManager {
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    public final List<Object> runtimeIngredients = new ArrayList<>();

    public static Jei run(List<IModPlugin> plugins) {
        Jei jei = new Jei();
        // Only these two hooks run; JEI also calls its plugins' other hooks, such as subtypes,
        // ingredients, catalysts, GUI handlers and runtime availability.
        plugins.forEach(p -> p.registerCategories(jei));
        plugins.forEach(p -> p.registerRecipes(jei));
        return jei;
    }

    public void addRecipeCategories(IRecipeCategory<?>... cats) {
        for (IRecipeCategory<?> c : cats) if (categories.putIfAbsent(c.getRecipeType(), c) != null) throw new IllegalArgumentException("Duplicate category " + c.getRecipeType().getUid());
    }

    public <T> void addRecipes(RecipeType<T> type, List<T> list) {
        if (!categories.containsKey(type)) throw new IllegalStateException("No category for " + type.getUid());
        for (T r : list) if (!type.getRecipeClass().isInstance(r)) throw new IllegalArgumentException(r + " is not a " + type.getRecipeClass());
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list);
    }

    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    public IIngredientManager getIngredientManager() { return this; }
    /**
     * The ingredient type is ignored and the stacks are only stored; JEI adds them to its
     * ingredient list under that type.
     */
    public <V> void addIngredientsAtRuntime(IIngredientType<V> type, Collection<V> list) { runtimeIngredients.addAll(list); }
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int w, int h) { return new Static(texture, u, v, w, h); }
    /**
     * Only ItemStack ingredients work here, any other type failing the cast; JEI draws ingredients
     * of every registered type.
     */
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Icon((ItemStack) ingredient); }
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic d, int ticks, StartDirection start, boolean inverted) { return new Animated((Static) d, ticks, start, inverted); }

    public record Static(ResourceLocation texture, int u, int v, int getWidth, int getHeight) implements IDrawableStatic {
        public void draw(GuiGraphics g, int x, int y) { draw(g, x, y, 0, 0, 0); }
        public void draw(GuiGraphics g, int x, int y, int top, int bottom, int right) { g.m_280218_(texture, x, y + top, u, v + top, getWidth - right, getHeight - top - bottom); }
    }

    public record Icon(ItemStack stack) implements IDrawable {
        public void draw(GuiGraphics g, int x, int y) { g.m_280480_(stack, x, y); }
    }

    public record Animated(Static drawable, int ticksPerCycle, StartDirection start, boolean inverted) implements IDrawableAnimated {
        public void draw(GuiGraphics g, int x, int y) {
            int size = start == StartDirection.LEFT ? drawable.getWidth() : drawable.getHeight();
            int shown = (int) (System.currentTimeMillis() / 50 % ticksPerCycle * size / ticksPerCycle);
            int hidden = inverted ? shown : size - shown;
            drawable.draw(g, x, y, start == StartDirection.BOTTOM ? hidden : 0, start == StartDirection.TOP ? hidden : 0, start == StartDirection.LEFT ? hidden : 0);
        }
    }

    public static class Layout implements IRecipeLayoutBuilder {
        public final List<Slot> slots = new ArrayList<>();
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) { Slot s = new Slot(role, x, y, new ArrayList<>()); slots.add(s); return s; }
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> list) { stacks.addAll(list); return this; }
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return addItemStacks(List.of(ingredient.m_43908_())); }
    }
}
