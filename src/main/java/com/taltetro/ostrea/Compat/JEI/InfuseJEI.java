/*
 * Sets up the infuse recipe category for JEI. The constructor cuts the background, arrow and
 * soul-bar sprites from one texture and wraps them in animated drawables. setRecipe lays out the
 * fuel slots, a statusfer tagged with the recipe's effect, two resource ingredients and the
 * output. draw animates the arrows and bars and picks which strip the effect bar uses, and
 * getTooltip adds an effect line while the pointer is over that bar.
 */
package com.taltetro.ostrea.Compat.JEI;

import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Recipes.InfuseRecipes;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class InfuseJEI implements IRecipeCategory<InfuseRecipes> {
    public static final ResourceLocation UID = new ResourceLocation("ostrea", "infuse");
    public static final ResourceLocation TEXTURE = new ResourceLocation("ostrea", "textures/gui/jei/soul_table.png");
    /**
     * JEI.registerRecipes files the infuse recipes under this same RecipeType, which is how they
     * reach this category; UID serves as its identifier.
     */
    public static final RecipeType<InfuseRecipes> INFUSE_TYPE = new RecipeType<>(UID, InfuseRecipes.class);

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawable arrow;
    private final IDrawableAnimated arrowAnimated;
    private final IDrawable arrowSouls;
    private final IDrawableAnimated arrowSoulsAnimated;
    private final IDrawable arrowEffectSouls;
    private final IDrawableAnimated arrowEffectSoulsAnimated;
    private final IDrawable soulsBar;
    private final IDrawableAnimated soulsBarAnimated;

    /**
     * All three stacks sit in one slot, so JEI cycles through them; List.of makes the list
     * unmodifiable, and the same stacks back every recipe.
     */
    private static final List<ItemStack> FUELS = List.of(
            new ItemStack(Items.f_42612_),
            new ItemStack(Items.f_42690_),
            new ItemStack(Items.f_42437_)
    );

    /**
     * These are shown in their own slot below FUELS, also cycling, in the same order as FUELS.
     */
    private static final List<ItemStack> FUEL_REMAINDERS = List.of(
            new ItemStack(Items.f_42590_),
            new ItemStack(Items.f_42517_),
            new ItemStack(Items.f_42436_)
    );

    public InfuseJEI(IGuiHelper helper) {
        // The background covers the 149 by 66 top-left area of the texture; every sprite below
        // lies right of it (x 149 and up) or under it (y 66), so none overlaps it.
        this.background = helper.createDrawable(TEXTURE, 0, 0, 149, 66);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(InitItems.SOUL_TABLE_ITEM.get()));

        this.arrow = helper.createDrawable(TEXTURE, 149, 24, 22, 16);
        // The field is typed IDrawable, so the cast is needed to pass it to
        // createAnimatedDrawable. At 640 ticks per cycle this arrow runs sixteen times slower than
        // the 40-tick soul arrow and four times slower than the 160-tick effect arrow and bar.
        this.arrowAnimated = helper.createAnimatedDrawable((IDrawableStatic) arrow, 640, IDrawableAnimated.StartDirection.LEFT, false);

        this.arrowSouls = helper.createDrawable(TEXTURE, 149, 8, 8, 16);
        // Starting from TOP, this 8 by 16 arrow fills downward.
        this.arrowSoulsAnimated = helper.createAnimatedDrawable((IDrawableStatic) arrowSouls, 40, IDrawableAnimated.StartDirection.TOP, false);

        this.arrowEffectSouls = helper.createDrawable(TEXTURE, 149, 0, 22, 8);
        this.arrowEffectSoulsAnimated = helper.createAnimatedDrawable((IDrawableStatic) arrowEffectSouls, 160, IDrawableAnimated.StartDirection.LEFT, false);

        this.soulsBar = helper.createDrawable(TEXTURE, 0, 66, 4, 64);
        // The 4 by 64 bar at texture y 66 fills from the bottom; draw reads a region of the same
        // size at the same y for the effect bar.
        this.soulsBarAnimated = helper.createAnimatedDrawable((IDrawableStatic) soulsBar, 160, IDrawableAnimated.StartDirection.BOTTOM, false);
    }

    @Override
    public RecipeType<InfuseRecipes> getRecipeType() {
        return INFUSE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("recipe.ostrea.infuse");
    }

    @Nullable
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, InfuseRecipes recipe, IFocusGroup focuses) {
        // Statusfer carrying the recipe's effect
        ItemStack effectStatusfer = getStatusferForEffect(recipe.getEffect());
        // The effect key is written under "effect" here for every statusfer. For the regeneration
        // variant, which getStatusferForEffect returns untagged, this is the only place the key is
        // set.
        CompoundTag pTag = effectStatusfer.m_41784_();
        pTag.m_128359_("effect", ForgeRegistries.MOB_EFFECTS.getKey(recipe.getEffect()).toString());

        // Fuels
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 7).addItemStacks(FUELS);

        // Fuel remainders
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 43).addItemStacks(FUEL_REMAINDERS);
        // Effect statusfer
        builder.addSlot(RecipeIngredientRole.INPUT, 37, 20).addItemStack(effectStatusfer);
        // Statusfer containers
        builder.addSlot(RecipeIngredientRole.INPUT, 37, 43).addItemStack(new ItemStack(InitItems.STATUSFER.get()));
        // Resources
        builder.addSlot(RecipeIngredientRole.INPUT, 73, 7).addIngredients(recipe.m_7527_().get(0));
        // The list from m_7527_ must hold at least two entries, or get(1) throws. The first entry
        // goes to the upper slot and the second to the lower.
        builder.addSlot(RecipeIngredientRole.INPUT, 73, 43).addIngredients(recipe.m_7527_().get(1));

        // Output
        builder.addSlot(RecipeIngredientRole.OUTPUT, 128, 25).addItemStack(recipe.m_8043_(null));
    }

    @Override
    public void draw(InfuseRecipes recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // Arrow
        arrowAnimated.draw(guiGraphics, 92, 25);

        // Soul arrows
        arrowSoulsAnimated.draw(guiGraphics, 6, 25);
        arrowEffectSoulsAnimated.draw(guiGraphics, 34, 6);

        // Souls bars; the effect bar's texture depends on the effect
        soulsBarAnimated.draw(guiGraphics, 27, 1);
        // The value from getEffectSoulsBarEffect is passed as the texture x, next to the 66 y and
        // 4 by 64 size that soulsBar also uses. With 0 it reads soulsBar's strip; with 4 it reads
        // the strip one bar width to the right.
        guiGraphics.m_280218_(TEXTURE, 59, 1, getEffectSoulsBarEffect(recipe.getEffect()), 66, 4, 64);
    }

    @Override
    public void getTooltip(ITooltipBuilder tooltip, InfuseRecipes recipe, IRecipeSlotsView recipeSlotsView, double mouseX, double mouseY) {
        // The 6 by 66 box at (58,0) wraps the 4 by 64 effect bar drawn at (59,1) with one spare
        // pixel per side. For example, mouseX 58 counts as hovering, but 64 does not.
        if (isHovering(mouseX, mouseY, 58, 0, 6, 66)) {
            // Adds the color of the effect to the tooltip
            tooltip.add(Component.m_237119_().m_7220_(recipe.getEffect().m_19482_().m_6881_().m_130938_(
                    style -> style.m_178520_(recipe.getEffect().m_19484_())
            )));
        }
    }

    /**
     * When the effect's registry key equals minecraft:regeneration, this returns the dedicated
     * REGENERATION_STATUSFER item with no tag. Otherwise it returns a generic STATUSFER with the
     * key stored under "effect".
     */
    private ItemStack getStatusferForEffect(MobEffect effect) {
        ResourceLocation effectKey = ForgeRegistries.MOB_EFFECTS.getKey(effect);
        if (effectKey != null && effectKey.equals(new ResourceLocation("minecraft", "regeneration"))) {
            return new ItemStack(InitItems.REGENERATION_STATUSFER.get());
        }
        ItemStack genericStatusfer = new ItemStack(InitItems.STATUSFER.get());
        CompoundTag tag = genericStatusfer.m_41784_();
        tag.m_128359_("effect", ForgeRegistries.MOB_EFFECTS.getKey(effect).toString());
        return genericStatusfer;
    }

    private int getEffectSoulsBarEffect(MobEffect effect) {
        // This returns 4 for a single effect and 0 for every other one.
        return effect == MobEffects.f_19605_ ? 4 : 0;
    }

    private boolean isHovering(double mouseX, double mouseY, int x, int y, int width, int height) {
        // The box is half-open: the left and top edges count as inside, the right and bottom edges
        // do not.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
