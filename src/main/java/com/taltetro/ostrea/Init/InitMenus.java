/*
 * Registers the two menu types that the soul table and oyster screens are built on.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.GUIs.Menus.OysterMenu;
import com.taltetro.ostrea.GUIs.Menus.SoulTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The client builds each menu from the buffer holding the block position (the menus' buffer constructors).
 */
public class InitMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ostrea");

    /**
     * IForgeMenuType.create takes a factory that also receives the extra-data buffer, so the
     * client-side constructor can read what the server wrote when it opened the menu. Ostrea's
     * client setup binds the matching screens to these types.
     */
    public static final RegistryObject<MenuType<SoulTableMenu>> SOUL_TABLE_MENU = MENUS.register("soul_table_menu", () -> IForgeMenuType.create(SoulTableMenu::new));
    public static final RegistryObject<MenuType<OysterMenu>> OYSTER_MENU = MENUS.register("oyster_menu", () -> IForgeMenuType.create(OysterMenu::new));
}
