// Stand-in for Minecraft's BaseEntityBlock: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Keeps the MODEL render shape; Minecraft's BaseEntityBlock renders INVISIBLE by default.
 */
public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(BlockBehaviour.Properties pProperties) { super(pProperties); }

    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> pGiven, BlockEntityType<E> pExpected, BlockEntityTicker<? super E> pTicker) {
        return pExpected == pGiven ? (BlockEntityTicker<A>) pTicker : null;
    }
}
