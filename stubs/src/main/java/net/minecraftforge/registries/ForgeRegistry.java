// Stand-in for Forge's ForgeRegistry: ids to values both ways, plus the loaded tags.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final Map<TagKey<V>, Set<V>> tags = new HashMap<>();

    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id) || keys.containsKey(value)) throw new IllegalStateException("Duplicate registration " + id);
        values.put(id, value);
        keys.put(value, id);
    }

    /**
     * An unknown id gives null here for every registry; Forge gives the registry's default value
     * where one is set, such as air.
     */
    public V getValue(ResourceLocation id) { return values.get(id); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(values.keySet()); }
    public void bindTag(TagKey<V> tag, Collection<V> values) { tags.put(tag, Set.copyOf(values)); }
    public boolean isTagged(TagKey<V> tag, V value) { return tags.getOrDefault(tag, Set.of()).contains(value); }

    public Codec<V> getCodec() {
        return json -> {
            V value = json.isJsonPrimitive() ? values.get(ResourceLocation.m_135820_(json.getAsString())) : null;
            if (value == null) throw new IllegalArgumentException("Unknown registry entry: " + json);
            return value;
        };
    }
}
