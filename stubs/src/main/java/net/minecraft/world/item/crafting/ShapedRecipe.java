// Stand-in for Minecraft's ShapedRecipe: only the result reader this mod calls (item, count, Forge's nbt).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        String id = json.get("item").getAsString();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        ItemStack stack = new ItemStack(item, json.has("count") ? json.get("count").getAsInt() : 1);
        if (json.has("nbt")) stack.m_41751_(tag(json.getAsJsonObject("nbt")));
        return stack;
    }

    private static CompoundTag tag(JsonObject json) {
        CompoundTag t = new CompoundTag();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonObject()) t.m_128365_(e.getKey(), tag(v.getAsJsonObject()));
            else if (v.getAsJsonPrimitive().isNumber()) t.m_128405_(e.getKey(), v.getAsInt());
            else t.m_128359_(e.getKey(), v.getAsString());
        }
        return t;
    }
}
