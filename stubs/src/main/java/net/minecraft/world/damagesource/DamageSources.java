// Stand-in for Minecraft's DamageSources: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * Keeps only the thrower and drops the projectile, which Minecraft keeps as the direct entity.
     */
    public DamageSource m_269390_(Entity projectile, Entity thrower) { return new DamageSource(thrower); }
}
