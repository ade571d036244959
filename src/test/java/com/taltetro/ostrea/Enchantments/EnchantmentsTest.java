/*
 * Checks where the three enchantments may go: which items each fits, its levels, that none is
 * offered by the enchanting table, and which enchanted books the pearl jewels accept. book builds
 * such a book by hand, writing only an id into each StoredEnchantments entry.
 */
package com.taltetro.ostrea.Enchantments;

import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Init.InitItems;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;

class EnchantmentsTest {
    static { Host.start(); }

    /**
     * Entries carry an id and no level; a null enchantment writes the id ostrea:unknown.
     */
    private static ItemStack book(Enchantment... enchantments) {
        ListTag stored = new ListTag();
        for (Enchantment e : enchantments) {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", e == null ? "ostrea:unknown" : ForgeRegistries.ENCHANTMENTS.getKey(e).toString());
            stored.add(entry);
        }
        ItemStack book = new ItemStack(Items.f_42690_);
        book.m_41784_().m_128365_("StoredEnchantments", stored);
        return book;
    }

    @Test
    void eachEnchantmentFitsOnlyItsItemsAndNoneComesFromTheTable() {
        Enchantment reduction = InitEnchantments.REDUCTION.get(), blessing = InitEnchantments.SELECTIVE_BLESSING.get(), opener = InitEnchantments.SHELL_OPENER.get();
        List<Item> jewels = List.of(InitItems.PEARL_NECKLACE.get(), InitItems.PEARL_RING.get(), InitItems.PEARLED_MIRROR.get(), InitItems.PEARL_BRACELET.get());
        List<Item> tools = List.of(new TieredItem(() -> 100, new Item.Properties()), InitItems.SHELLFISH_KNIFE.get(), InitItems.NACRE_DAGGER.get());
        for (Item item : jewels) {
            // Reduction fits only the necklace, the first jewel, while every jewel takes the
            // blessing and none takes the opener.
            assertEquals(item == jewels.get(0), reduction.m_6081_(new ItemStack(item)));
            assertTrue(blessing.m_6081_(new ItemStack(item)));
            assertFalse(opener.m_6081_(new ItemStack(item)));
        }
        // A plain TieredItem takes the opener just as the mod's two blades do, and none of these
        // tools take the other two enchantments.
        for (Item item : tools) {
            assertTrue(opener.m_6081_(new ItemStack(item)));
            assertFalse(blessing.m_6081_(new ItemStack(item)) || reduction.m_6081_(new ItemStack(item)));
        }
        assertFalse(opener.m_6081_(new ItemStack(InitItems.NACRE.get())));
        assertEquals(3, reduction.m_6586_());
        assertTrue(blessing.m_6591_());
        // The table offers neither reduction nor the opener, even on items they fit.
        for (Item item : List.of(jewels.get(0), tools.get(0), tools.get(1))) {
            assertFalse(reduction.canApplyAtEnchantingTable(new ItemStack(item)) || opener.canApplyAtEnchantingTable(new ItemStack(item)));
        }
    }

    @Test
    void jewelsTakeOnlyPearlJewelAndTheTwoListedVanillaBooks() {
        Enchantment blessing = InitEnchantments.SELECTIVE_BLESSING.get();
        for (Item jewel : List.of(InitItems.PEARL_RING.get(), InitItems.PEARL_BRACELET.get(), InitItems.PEARLED_MIRROR.get())) {
            ItemStack s = new ItemStack(jewel);
            // A book passes when every entry is allowed, and that includes the unknown id and an
            // empty list; reduction passes here on jewels whose direct check rejects it.
            assertTrue(jewel.isBookEnchantable(s, book(blessing, InitEnchantments.REDUCTION.get(), Enchantments.f_44986_, Enchantments.f_44962_, null)));
            assertTrue(jewel.isBookEnchantable(s, book()));
            // One entry outside the allowed set, the opener, is enough to refuse the book.
            assertFalse(jewel.isBookEnchantable(s, book(blessing, InitEnchantments.SHELL_OPENER.get())));
            // The blessing is accepted from books but refused at the table.
            assertFalse(jewel.canApplyAtEnchantingTable(s, blessing));
        }
    }
}
