// Stand-in for Forge's IGlobalLootModifier: only what this mod and the host call.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> {
        List<LootItemCondition> conditions = new ArrayList<>();
        try {
            for (JsonElement e : json.getAsJsonArray()) {
                String type = e.getAsJsonObject().get("condition").getAsString();
                // Only forge:loot_table_id is accepted; Forge decodes every registered loot
                // condition type.
                if (!type.equals("forge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + type);
                conditions.add(new LootTableIdCondition(new ResourceLocation(e.getAsJsonObject().get("loot_table_id").getAsString())));
            }
        } catch (IllegalStateException | NullPointerException | UnsupportedOperationException e) { throw new IllegalArgumentException("Bad loot conditions " + json, e); }
        return conditions.toArray(LootItemCondition[]::new);
    };

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
    Codec<? extends IGlobalLootModifier> codec();
}
