// Stand-in for Minecraft's Fluid (with FlowingFluid's getSource): only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;

    Fluid(int pTickDelay) { tickDelay = pTickDelay; }

    public FluidState m_76145_() { return new FluidState(this, this == Fluids.f_76191_ ? 0 : 8); }
    /**
     * pFalling is ignored here, unlike Minecraft, which sets the falling flag.
     */
    public FluidState m_76068_(boolean pFalling) { return m_76145_(); }
    public int m_6718_(LevelReader pLevel) { return tickDelay; }
}
