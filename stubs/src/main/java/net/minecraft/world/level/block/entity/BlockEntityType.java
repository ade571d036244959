// Stand-in for Minecraft's BlockEntityType: only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pPos, BlockState pState); }

    public static final class Builder<T extends BlockEntity> {
        /**
         * Factory and blocks are discarded; Minecraft's type keeps both.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> pFactory, Block... pBlocks) { return new Builder<>(); }
        public BlockEntityType<T> m_58966_(Object pDataType) { return new BlockEntityType<>(); }
    }
}
