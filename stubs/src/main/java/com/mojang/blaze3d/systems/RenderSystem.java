// Stand-in for Mojang's RenderSystem: only what this mod calls; the stand-in's drawing uses no shader state.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /**
     * Ignored here; Minecraft's RenderSystem sets the shader.
     */
    public static void setShader(Supplier<ShaderInstance> s) {}
    public static void setShaderColor(float r, float g, float b, float a) {}
    public static void setShaderTexture(int unit, ResourceLocation texture) {}
}
