// Stand-in for TagKey: a tag id; each registry keeps its own tag contents.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {}
