/*
 * Armor item with no behaviour of its own; material, type and properties go straight to the parent
 * constructor.
 */
package com.taltetro.ostrea.Items;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class AxolotlHelmetItem extends ArmorItem {
    public AxolotlHelmetItem(ArmorMaterial pMaterial, ArmorItem.Type pType, Item.Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }
}
