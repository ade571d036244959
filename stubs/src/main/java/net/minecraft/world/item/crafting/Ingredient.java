// Stand-in for Minecraft's Ingredient: only what this mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) { this.items = items; this.tags = tags; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), List.of()); }

    public static Ingredient m_43917_(JsonElement json) {
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        JsonArray values = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (!json.isJsonArray()) values.add(json);
        for (JsonElement e : values) {
            JsonObject o = e.getAsJsonObject();
            // When an entry has both keys, the item wins here, whereas Minecraft rejects such an
            // entry.
            if (o.has("item")) {
                Item i = ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("item").getAsString()));
                if (i == null) throw new JsonSyntaxException("Unknown item '" + o.get("item").getAsString() + "'");
                items.add(i);
            } else if (o.has("tag")) tags.add(ItemTags.create(new ResourceLocation(o.get("tag").getAsString())));
            else throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        }
        if (items.isEmpty() && tags.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        return new Ingredient(items, tags);
    }

    public ItemStack[] m_43908_() {
        Stream<Item> tagged = ForgeRegistries.ITEMS.getValues().stream().filter(i -> tags.stream().anyMatch(t -> ForgeRegistries.ITEMS.isTagged(t, i)));
        return Stream.concat(items.stream(), tagged).distinct().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean test(ItemStack stack) {
        if (items.isEmpty() && tags.isEmpty()) return stack.m_41619_();
        return items.stream().anyMatch(stack::m_150930_) || tags.stream().anyMatch(stack::m_204117_);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] stacks = m_43908_();
        // The count is a fixed four-byte int rather than Minecraft's VarInt, and m_43940_ reads it
        // back the same way.
        buf.writeInt(stacks.length);
        for (ItemStack s : stacks) buf.writeItemStack(s, false);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--) items.add(buf.m_130267_().m_41720_());
        return new Ingredient(items, List.of());
    }
}
