// Stand-in for Minecraft's Items: only the holders this mod calls, registered under minecraft:<field>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42436_ = reg("f_42436_", new Item.Properties());
    public static final Item f_42437_ = reg("f_42437_", new Item.Properties());
    public static final Item f_42447_ = reg("f_42447_", new Item.Properties().m_41487_(1));
    public static final Item f_42498_ = reg("f_42498_", new Item.Properties());
    public static final Item f_42517_ = reg("f_42517_", new Item.Properties());
    public static final Item f_42532_ = reg("f_42532_", new Item.Properties());
    public static final Item f_42574_ = reg("f_42574_", new Item.Properties().m_41503_(238));
    public static final Item f_42590_ = reg("f_42590_", new Item.Properties());
    public static final Item f_42612_ = reg("f_42612_", new Item.Properties());
    public static final Item f_42616_ = reg("f_42616_", new Item.Properties());
    public static final Item f_42690_ = reg("f_42690_", new EnchantedBookItem(new Item.Properties().m_41487_(1)));
    public static final Item f_151015_ = reg("f_151015_", new Item.Properties());
    public static final Item f_271356_ = reg("f_271356_", new Item.Properties().m_41503_(64));

    private static Item reg(String name, Item.Properties p) { return reg(name, new Item(p)); }
    /**
     * Items are registered under the field name, not under Minecraft's item ids.
     */
    private static Item reg(String name, Item item) { ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item); return item; }
}
