// Stand-in for Minecraft's EnchantmentCategory (a class here, so Forge's create works): only what this mod calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TieredItem;

public class EnchantmentCategory {
    /**
     * This takes any TieredItem. Minecraft's WEAPON takes only SwordItem.
     */
    public static final EnchantmentCategory WEAPON = new EnchantmentCategory(i -> i instanceof TieredItem);
    public static final EnchantmentCategory BREAKABLE = new EnchantmentCategory(i -> i.m_41462_() > 0);
    private final Predicate<Item> test;

    private EnchantmentCategory(Predicate<Item> test) { this.test = test; }
    public static EnchantmentCategory create(String name, Predicate<Item> test) { return new EnchantmentCategory(test); }
    public boolean m_7454_(Item item) { return test.test(item); }
}
