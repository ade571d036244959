/*
 * Makes a thrown pearl-tip projectile that damages a living entity it strikes, or on a block hit
 * drops the tip, nacre or nothing, then shows break particles and calls m_146870_. All hit logic
 * is gated on the level being a ServerLevel. Both hit handlers end the same way:
 * spawnBreakParticles reads the projectile's position and stack, then m_146870_ is called. The
 * generic hit handler also calls m_146870_ for a MISS result.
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

public class PearlTipProjectileEntity extends ThrowableItemProjectile {
    /**
     * Damage amount passed to m_6469_ when a living entity is struck.
     */
    float DAMAGE = 2f;
    /**
     * Probability threshold compared against each random roll in the block-hit handler; at 0.5
     * each roll is an even split.
     */
    float RECYCLE = 0.5f;

    public PearlTipProjectileEntity(EntityType<? extends PearlTipProjectileEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    /**
     * Binds the shooter through the superclass and uses the PEARL_TIP entity type from the
     * registry.
     */
    public PearlTipProjectileEntity(LivingEntity pShooter, Level pLevel) {
        super(InitEntities.PEARL_TIP.get(), pShooter, pLevel);
    }

    protected Item m_7881_() {
        return InitItems.PEARL_TIP.get();
    }

    /**
     * Handles entity hits: the superclass runs first, then only a LivingEntity target takes damage
     * and hears the break sound, while particles and m_146870_ follow for any entity hit.
     */
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (this.m_9236_() instanceof ServerLevel pLevel) {
            if (pResult.m_82443_() instanceof LivingEntity pEntity) {
                BlockPos pPosition = pEntity.m_20183_();
                // The projectile is the first argument and m_19749_ the second, so the damage
                // source carries both.
                DamageSource source = this.m_269291_().m_269390_(this, this.m_19749_());
                pEntity.m_6469_(source, DAMAGE);
                // Played at the target's block position with volume 16 and pitch 1, with null in
                // the player argument.
                pLevel.m_5594_(null, pPosition, InitSounds.PEARL_TTP_BREAK.get(), SoundSource.PLAYERS, 16, 1);

            }
            this.spawnBreakParticles();
            this.m_146870_();
        }
    }

    /**
     * Handles block hits; drops are placed at the block's horizontal center and one block up from
     * the hit position.
     */
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (this.m_9236_() instanceof ServerLevel pLevel) {
            BlockPos pPosition = pResult.m_82425_();
            // First roll returns the tip itself, a second roll may drop nacre instead
            if (this.f_19796_.m_188501_() < this.RECYCLE) {
                ItemEntity itementity = new ItemEntity(pLevel, pPosition.m_123341_() + 0.5F, pPosition.m_123342_() + 1F, pPosition.m_123343_() + 0.5F, this.m_7846_());
                pLevel.m_7967_(itementity);
            } else if (this.f_19796_.m_188501_() < this.RECYCLE) {
                ItemEntity itementity = new ItemEntity(pLevel, pPosition.m_123341_() + 0.5F, pPosition.m_123342_() + 1F, pPosition.m_123343_() + 0.5F, new ItemStack(InitItems.NACRE.get()));
                pLevel.m_7967_(itementity);
            } else {
                pLevel.m_5594_(null, pPosition, InitSounds.PEARL_TTP_BREAK.get(), SoundSource.BLOCKS, 16, 1);
            }
            this.spawnBreakParticles();
            this.m_146870_();
        }
    }

    /**
     * Catches a MISS result, which neither the entity nor the block handler covers, and calls
     * m_146870_ for it on the server.
     */
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (this.m_9236_() instanceof ServerLevel pLevel) {
            if (pResult.m_6662_() == HitResult.Type.MISS) {
                this.m_146870_();
            }
        }
    }

    /**
     * Uses the fixed f_123754_ type when m_41619_ is true for the stack; otherwise builds an item
     * particle from the projectile's own stack so the particles match the thrown item.
     */
    private ParticleOptions getParticle() {
        ItemStack itemstack = this.m_7846_();
        return itemstack.m_41619_() ? ParticleTypes.f_123754_ : new ItemParticleOption(ParticleTypes.f_123752_, itemstack);
    }

    private void spawnBreakParticles() {
        if (this.m_9236_() instanceof ServerLevel pLevel) {
            ParticleOptions particle = this.getParticle();
            // Sends 8 particles with a spread of 0.2 on each axis and a speed of 0.05.
            pLevel.m_8767_(particle, this.m_20185_(), this.m_20186_(), this.m_20189_(), 8, 0.2D, 0.2D, 0.2D, 0.05D);
        }
        if (this.m_9236_().f_46443_) {
            for (int interate = 0; interate < 8; ++interate) {
                // Each velocity component is (draw − 0.5) × 0.2, so a draw of 0.9 gives 0.08.
                this.m_9236_().m_7106_(this.getParticle(), this.m_20185_(), this.m_20186_(), this.m_20189_(), (this.f_19796_.m_188500_() - 0.5D) * 0.2D, (this.f_19796_.m_188500_() - 0.5D) * 0.2D, (this.f_19796_.m_188500_() - 0.5D) * 0.2D);
            }
        }
    }
}
