// Stand-in for ParticleTypes: only what this mod calls; each registers as minecraft:<field>.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = reg("f_123752_", new ParticleType<>());
    public static final SimpleParticleType f_123754_ = reg("f_123754_", new SimpleParticleType());
    public static final SimpleParticleType f_123809_ = reg("f_123809_", new SimpleParticleType());
    public static final SimpleParticleType f_123813_ = reg("f_123813_", new SimpleParticleType());
    public static final SimpleParticleType f_175828_ = reg("f_175828_", new SimpleParticleType());

    /**
     * Registers under the field name, not the particle name Minecraft uses.
     */
    private static <T extends ParticleType<?>> T reg(String id, T type) { ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type); return type; }
}
