/*
 * A thrown projectile tied to the IRON_PEARL_TIP item. On the server, hitting a LivingEntity deals
 * 6 damage and plays a break sound at the target. Hitting a block has a RECYCLE chance of dropping
 * its item stack instead of playing the sound. Either kind of hit spawns break particles and calls
 * m_146870_, as does a MISS result. Each hit handler calls super first and acts only when the
 * level is a ServerLevel.
 */
package com.taltetro.ostrea.Entities.PearlTips;

import com.taltetro.ostrea.Init.InitEntities;
import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Init.InitSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class IronPearlTipProjectileEntity extends ThrowableItemProjectile {
    /**
     * The amount passed to m_6469_ for each living entity hit.
     */
    float DAMAGE = 6.0f;
    /**
     * A block hit recycles when the m_188501_() draw is under this: 0.6 recycles, 0.8 breaks.
     */
    float RECYCLE = 0.75f;
    public IronPearlTipProjectileEntity(EntityType<? extends IronPearlTipProjectileEntity> entityType, Level level) {
        super(entityType, level);
    }

    public IronPearlTipProjectileEntity(LivingEntity livingEntity, Level level) {
        // For a thrower, this passes the registered IRON_PEARL_TIP type and the living entity to
        // the superclass.
        super(InitEntities.IRON_PEARL_TIP.get(), livingEntity, level);
    }
    @Override
    protected Item m_7881_() {
        return InitItems.IRON_PEARL_TIP.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);

        // Client copies do nothing here. On the server every entity hit ends the projectile, but
        // only LivingEntity targets take damage and get the sound.
        if (m_9236_() instanceof ServerLevel sl) {
            if (hitResult.m_82443_() instanceof LivingEntity e) {
                BlockPos entityPos = e.m_20183_();
                // The source names this projectile and m_19749_() as its two parties.
                DamageSource source = this.m_269291_().m_269390_(this, this.m_19749_());
                e.m_6469_(source, DAMAGE);
                // Played at volume 16, at the target's block position.
                sl.m_5594_(null, entityPos, InitSounds.PEARL_TTP_BREAK.get(), SoundSource.PLAYERS, 16f, 1.0f);
            }

            spawnBreakParticles();
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);

        if (m_9236_() instanceof ServerLevel sl) {
            BlockPos hitPos = hitResult.m_82425_();
            // Chance to drop the tip back as an item instead of breaking
            if (f_19796_.m_188501_() < RECYCLE) {
                // The drop spawns at the hit block x+0.5, y+1, z+0.5 with m_7846_(). A hit at (-8,
                // 40, 2) drops at (-7.5, 41, 2.5).
                sl.m_7967_(new ItemEntity(sl, hitPos.m_123341_() + 0.5f,
                        hitPos.m_123342_() + 1.0f, hitPos.m_123343_() + 0.5f, m_7846_()));
            }
            else {
                // The break sound plays only when not recycled. Particles and removal below run on
                // both paths.
                sl.m_5594_(null, hitPos, InitSounds.PEARL_TTP_BREAK.get(), SoundSource.BLOCKS, 16f, 1.0f);
            }

            spawnBreakParticles();
            this.m_146870_();
        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);

        // Only MISS ends the projectile here. Other result types are left to the handlers above.
        if (m_9236_() instanceof ServerLevel sl && hitResult.m_6662_() == HitResult.Type.MISS) {
            this.m_146870_();
        }
    }

    private ParticleOptions getParticle() {
        ItemStack coreItemStack = m_7846_();
        // An empty stack falls back to f_123754_. Otherwise it uses item particles of that stack
        // through f_123752_.
        if (coreItemStack.m_41619_()) return ParticleTypes.f_123754_;
        return new ItemParticleOption(ParticleTypes.f_123752_, coreItemStack);
    }

    private void spawnBreakParticles() {
        // On the server, one m_8767_ call sends 8 particles with 0.2 spread per axis and speed
        // 0.05. The client branch adds 8 itself, each velocity component being (draw - 0.5) * 0.2,
        // so a draw of 0.5 gives 0.
        if (m_9236_() instanceof ServerLevel sl) {
            var particle = this.getParticle();
            sl.m_8767_(particle, this.m_20185_(), m_20186_(), m_20189_(),
                    8, 0.2, 0.2, 0.2, 0.05d);
        } else if (this.m_9236_().f_46443_) {
            int count = 8;
            for (int i = 0; i < count; i++) {
                this.m_9236_().m_7106_(this.getParticle(), this.m_20185_(), m_20186_(), m_20189_(),
                        (f_19796_.m_188500_() - 0.5) * 0.2,
                        (f_19796_.m_188500_() - 0.5) * 0.2,
                        (f_19796_.m_188500_() - 0.5) * 0.2
                );
            }
        }
    }
}
