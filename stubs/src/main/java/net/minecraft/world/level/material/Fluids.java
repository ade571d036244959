// Stand-in for Minecraft's Fluids: registered when the class initialises, water in the water fluid tag.
package net.minecraft.world.level.material;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid f_76191_ = reg("empty", new Fluid(0));
    public static final Fluid f_76193_ = reg("water", new Fluid(5));

    static { ForgeRegistries.FLUIDS.bindTag(FluidTags.f_13131_, List.of(f_76193_)); }

    private static Fluid reg(String pName, Fluid pFluid) {
        ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", pName), pFluid);
        return pFluid;
    }
}
