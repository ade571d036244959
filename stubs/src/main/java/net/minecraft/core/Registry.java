// Stand-in for Registry (ForgeRegistry implements it): only what this mod calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    T getValue(ResourceLocation id);
    /**
     * The key's registry is ignored.
     */
    default Optional<Holder<T>> m_203636_(ResourceKey<T> key) { return Optional.ofNullable(getValue(key.location())).map(Holder::m_205709_); }
}
