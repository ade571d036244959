// Stand-in for Minecraft's DifficultyInstance: only what this mod calls (a parameter type).
package net.minecraft.world;

public class DifficultyInstance {}
