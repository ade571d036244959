// Stand-in for Minecraft's BlockItem: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties p) { super(p); this.block = block; }
    public Block m_40614_() { return block; }

    /**
     * Skips Minecraft's entity-collision check, placement sound and placed-by callback, so only
     * the replace and survival checks remain.
     */
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPlaceContext c = new BlockPlaceContext(context);
        Level level = c.m_43725_();
        BlockPos pos = c.m_8083_();
        BlockState state = block.m_5573_(c);
        if (!level.m_8055_(pos).m_60629_(c) || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
        level.m_7731_(pos, state, 11);
        if (!c.m_43723_().m_150110_().f_35937_) c.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
