// Stand-in for Minecraft's CreativeModeTab: only what this mod calls (a key type).
package net.minecraft.world.item;

public class CreativeModeTab {}
