// Stand-in for BuiltInRegistries: only what this mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Instrument;
import net.minecraftforge.registries.ForgeRegistry;

public class BuiltInRegistries {
    public static final Registry<Instrument> f_256896_ = new ForgeRegistry<>();
}
