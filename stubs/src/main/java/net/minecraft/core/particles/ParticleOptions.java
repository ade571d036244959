// Stand-in for ParticleOptions: only what this mod calls.
package net.minecraft.core.particles;

public interface ParticleOptions {}
