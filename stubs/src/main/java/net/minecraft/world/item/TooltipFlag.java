// Stand-in for Minecraft's TooltipFlag: only what this mod calls (a parameter type).
package net.minecraft.world.item;

public interface TooltipFlag {}
