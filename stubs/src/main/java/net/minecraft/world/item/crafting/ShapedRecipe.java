// Stand-in for Minecraft's ShapedRecipe: only the result reader this mod calls (item, count, Forge's nbt with string values).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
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
        // Each nbt value is stored as a string tag; Forge reads full NBT types.
        if (json.has("nbt")) json.getAsJsonObject("nbt").entrySet().forEach(e -> stack.m_41784_().m_128359_(e.getKey(), e.getValue().getAsString()));
        return stack;
    }
}
