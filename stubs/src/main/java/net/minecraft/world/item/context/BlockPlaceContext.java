// Stand-in for Minecraft's BlockPlaceContext: only what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext c) {
        super(c.player, c.stack, c.hit);
        replaceClicked = m_43725_().m_8055_(hit.m_82425_()).m_60629_(this);
    }

    public BlockPos m_8083_() { return replaceClicked ? hit.m_82425_() : hit.m_82425_().m_5484_(hit.m_82434_(), 1); }
}
