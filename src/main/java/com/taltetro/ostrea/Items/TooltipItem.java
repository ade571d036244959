/*
 * Item whose tooltip gains one line for every stack, level and flag: a component built by
 * Component.m_237115_ from the string given at construction.
 */
package com.taltetro.ostrea.Items;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TooltipItem extends Item {
    /**
     * Key passed to m_237115_; it is set once per item instance and never changed.
     */
    public final String tooltip;
    public TooltipItem(Properties pProperties, String tooltip) {
        super(pProperties);
        this.tooltip = tooltip;
    }
    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
            pTooltipComponents.add(Component.m_237115_(tooltip));
    }
}
