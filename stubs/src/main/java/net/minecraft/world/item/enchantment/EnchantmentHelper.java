// Stand-in for Minecraft's EnchantmentHelper (vanilla tag layout): only what this mod calls.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment e, ItemStack stack) { return read(stack.m_41785_()).getOrDefault(e, 0); }
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) { return read(stack.m_41720_() instanceof EnchantedBookItem ? EnchantedBookItem.m_41163_(stack) : stack.m_41785_()); }

    public static CompoundTag entry(Enchantment e, int level) {
        CompoundTag t = new CompoundTag();
        t.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(e)));
        t.m_128376_("lvl", (short) level);
        return t;
    }

    private static Map<Enchantment, Integer> read(ListTag list) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            Enchantment e = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(list.m_128728_(i).m_128461_("id")));
            // Levels are taken as stored, with no clamp to 0 through 255 as Minecraft applies.
            if (e != null) map.put(e, list.m_128728_(i).m_128451_("lvl"));
        }
        return map;
    }
}
