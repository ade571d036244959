// Stand-in for Minecraft's RenderType: a type with its texture, only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
    private static final RenderType CUTOUT = new RenderType(null);

    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType(texture); }
}
