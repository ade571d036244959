// Stand-in for Minecraft's BlockHitResult: only what this mod calls (m_82426_ makes the MISS result projectiles handle).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    private final boolean miss;

    /**
     * Location and inside flag are dropped here; Minecraft's BlockHitResult keeps both and reports
     * them back.
     */
    public BlockHitResult(Vec3 pLocation, Direction pDirection, BlockPos pPos, boolean pInside) { this(false, pDirection, pPos); }
    private BlockHitResult(boolean pMiss, Direction pDirection, BlockPos pPos) { miss = pMiss; direction = pDirection; blockPos = pPos; }

    public static BlockHitResult m_82426_(Vec3 pLocation, Direction pDirection, BlockPos pPos) { return new BlockHitResult(true, pDirection, pPos); }
    public BlockPos m_82425_() { return blockPos; }
    public Direction m_82434_() { return direction; }
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
