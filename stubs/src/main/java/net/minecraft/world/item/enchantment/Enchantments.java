// Stand-in for Minecraft's Enchantments: only the holders this mod calls, registered under minecraft:<field>.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44962_ = reg("f_44962_", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE) {});
    public static final Enchantment f_44986_ = reg("f_44986_", new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE) {});

    private static Enchantment reg(String name, Enchantment e) { ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", name), e); return e; }
}
