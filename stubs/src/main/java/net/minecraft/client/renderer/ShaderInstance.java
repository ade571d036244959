// Stand-in for Minecraft's ShaderInstance: a named shader, only what the mod's screens pass around.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {}
