// Stand-in for Minecraft's BlockEntityType: only what this mod calls.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public final BlockEntitySupplier<? extends T> factory;
    public final Set<Block> validBlocks;

    private BlockEntityType(BlockEntitySupplier<? extends T> pFactory, Set<Block> pBlocks) { factory = pFactory; validBlocks = pBlocks; }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> { T m_155267_(BlockPos pPos, BlockState pState); }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(BlockEntitySupplier<? extends T> pFactory, Set<Block> pBlocks) { factory = pFactory; blocks = pBlocks; }
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> pFactory, Block... pBlocks) { return new Builder<>(pFactory, Set.of(pBlocks)); }
        public BlockEntityType<T> m_58966_(Object pDataType) { return new BlockEntityType<>(factory, blocks); }
    }
}
