// Stand-in for Minecraft's Projectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public Entity m_19749_() { return owner; }
    public void m_5602_(Entity owner) { this.owner = owner; }
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }
    protected void m_5790_(EntityHitResult result) {}
    protected void m_8060_(BlockHitResult result) {}
    /**
     * Ignores inaccuracy, so there is no random spread, and never adds the shooter's vertical
     * motion, which Minecraft adds while the shooter is off the ground.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180, dx = -Math.sin(yRot * r) * Math.cos(xRot * r), dy = -Math.sin((xRot + roll) * r), dz = Math.cos(yRot * r) * Math.cos(xRot * r);
        double n = Math.sqrt(dx * dx + dy * dy + dz * dz) / velocity;
        Vec3 m = shooter.m_20184_();
        m_20256_(new Vec3(dx / n + m.f_82479_, dy / n, dz / n + m.f_82481_));
        m_7678_(m_20185_(), m_20186_(), m_20189_(), (float) (Math.atan2(dx, dz) / r), (float) (Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) / r));
    }
}
