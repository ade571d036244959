// Stand-in for Forge's IForgeRegistry: only what this mod, the stand-in and the host call.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import java.util.Collection;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface IForgeRegistry<V> {
    void register(ResourceLocation id, V value);
    V getValue(ResourceLocation id);
    ResourceLocation getKey(V value);
    Collection<V> getValues();
    Set<ResourceLocation> getKeys();
    Codec<V> getCodec();
    void bindTag(TagKey<V> tag, Collection<V> values);
    boolean isTagged(TagKey<V> tag, V value);
}
