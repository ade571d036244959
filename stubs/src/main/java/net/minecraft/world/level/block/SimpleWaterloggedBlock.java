// Stand-in for Minecraft's SimpleWaterloggedBlock: only what this mod calls.
package net.minecraft.world.level.block;

/**
 * This has none of Minecraft's default fluid pickup and placement methods.
 */
public interface SimpleWaterloggedBlock {
}
