// Stand-in for Minecraft's FluidState: a fluid and its amount (8 for a source, 0 for none).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidState {
    private final Fluid fluid;
    private final int amount;

    FluidState(Fluid pFluid, int pAmount) { fluid = pFluid; amount = pAmount; }

    public int m_76186_() { return amount; }
    public boolean m_192917_(Fluid pFluid) { return fluid == pFluid; }
    public boolean m_205070_(TagKey<Fluid> pTag) { return ForgeRegistries.FLUIDS.isTagged(pTag, fluid); }
}
