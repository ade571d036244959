/*
 * Decodes the ADD_ENCHANTED_BOOK loot modifier from JSON, applies it to an empty loot list and
 * checks its single stack through EnchantmentHelper.m_44831_, which the test compares with maps
 * from enchantment to level. Both level cases run ten times on one seeded random source, so every
 * draw must give the same level.
 */
package com.taltetro.ostrea.LootModifiers;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.taltetro.ostrea.Init.InitEnchantments;
import com.taltetro.ostrea.Init.InitLootModifiers;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.storage.loot.LootContext;
import org.junit.jupiter.api.Test;
import standin.Host;

class AddEnchantedBookItemModifierTest {
    /**
     * Left unclosed so that each case appends its own level fields and the closing brace; the
     * condition names the same table id that the context carries.
     */
    private static final String HEAD = "{\"conditions\":[{\"condition\":\"forge:loot_table_id\",\"loot_table_id\":\"chests/x\"}],\"enchantment\":\"ostrea:reduction\"";
    private final LootContext context = new LootContext(RandomSource.m_216335_(1), new ResourceLocation("chests/x"));

    private Object book(String json) {
        ObjectArrayList<ItemStack> loot = InitLootModifiers.ADD_ENCHANTED_BOOK.get().decode(JsonParser.parseString(json)).apply(new ObjectArrayList<>(), context);
        assertEquals(1, loot.size());
        return EnchantmentHelper.m_44831_(loot.get(0));
    }

    @Test
    void levelsDefaultToOneAndAMaxBelowTheMinGivesTheMin() {
        Host.start();
        for (int i = 0; i < 10; i++) {
            assertEquals(Map.of(InitEnchantments.REDUCTION.get(), 3), book(HEAD + ",\"min_level\":3,\"max_level\":1}"));
            assertEquals(Map.of(InitEnchantments.REDUCTION.get(), 1), book(HEAD + "}"));
        }
        // Empty conditions and an unregistered enchantment id; the lambda covers decode, apply and
        // the size check alike, so the exception may come from any of them.
        assertThrows(IllegalArgumentException.class, () -> book("{\"conditions\":[],\"enchantment\":\"ostrea:none\"}"));
    }
}
