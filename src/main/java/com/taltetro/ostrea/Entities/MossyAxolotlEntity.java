/*
 * An Axolotl subclass that is always forced to variant LUCY in m_6518_. Its spawn check m_5545_
 * fails if any MossyAxolotlEntity lies in the m_20191_() box grown by m_82400_(256). Using item
 * f_42447_ on it stores it into a MOSSY_AXOLOTL_BUCKET stack tagged "axolotl". Using f_42574_
 * calls m_146870_ on it and puts a plain LUCY Axolotl in its place, which copies its state, and
 * one f_151015_ item drops. If m_6667_ receives a Player source with ABYSSMUS_RAGE while
 * m_149175_() is true, the server spawns an AncestralAxolotlEntity here, the player's effect is
 * removed, and the superclass handling is skipped.
 */
package com.taltetro.ostrea.Entities;

import com.taltetro.ostrea.Init.InitEntities;
import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Init.InitMobEffects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;

public class MossyAxolotlEntity extends Axolotl  {

    public MossyAxolotlEntity(EntityType<? extends Axolotl> type, Level level) {
        super(type, level);
    }
    public int m_5792_() {
        return 1;
    }

    @Override
    public boolean m_5545_(LevelAccessor level, MobSpawnType spawnType) {
        // Any MossyAxolotlEntity found in the box makes this return false.
        return level.m_45976_(MossyAxolotlEntity.class, m_20191_().m_82400_(256)).isEmpty();
        // Only spawn one

    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevel, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData, CompoundTag compoundTag) {
        // Super runs first, so any variant it assigns is overwritten by the next line.
        SpawnGroupData data = super.m_6518_(serverLevel, difficulty, spawnType, spawnGroupData, compoundTag);
        m_28464_(Variant.LUCY); // Override variant and force it to always be LUCY
        return data;
    }

    @Nullable
    public Axolotl getBreedOffspring(ServerLevel serverLevel, AgeableMob ageableMob) {
        // The offspring is a plain Axolotl from EntityType.f_147039_, not a MossyAxolotlEntity. A
        // null result from m_20615_ is returned to the caller unchanged.
        Axolotl axolotl = EntityType.f_147039_.m_20615_(serverLevel);
        if(axolotl != null) {
            axolotl.m_28464_(Variant.LUCY);

        }
        return axolotl;
    }

    @Override
    public InteractionResult m_6071_(Player interactingPlayer, InteractionHand usedHand) {
        // Can be sheared and bucketed
        ItemStack stack = interactingPlayer.m_21120_(usedHand);

        // BUCKET
        if (stack.m_150930_(Items.f_42447_) && m_6084_()) {
            // In the bucket branch, the entity's data is written into the new bucket stack before
            // the held stack is reduced. This entity is removed only after the bucket has been
            // handed over.
            m_5496_(this.m_142623_(), 1.0F, 1.0F);
            ItemStack item = this.m_28282_();
            this.m_6872_(item);  // saves this entity to item
            // When m_150110_().f_35937_ is true, the held stack keeps its count.
            if (!interactingPlayer.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            // If decrementing emptied the held stack, the bucket replaces it in that hand.
            // Otherwise it goes to the inventory through m_36054_, and if that returns false it is
            // passed to m_36176_.
            if (stack.m_41619_()) {
                interactingPlayer.m_21008_(usedHand, item);
            } else if (!interactingPlayer.m_150109_().m_36054_(item)) {
                interactingPlayer.m_36176_(item, false);
            }
            this.m_146870_();
            // The result depends on m_9236_().f_46443_, so each level side reports its own
            // outcome.
            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }


        // SHEARS
        else if (stack.m_150930_(Items.f_42574_) && m_6084_()) {
            // shear() first replaces this entity and drops its items. Only after that is the game
            // event emitted and the tool damaged.
            this.shear(SoundSource.PLAYERS);
            this.m_146852_(GameEvent.f_157781_, interactingPlayer);
            // The tool takes 1 damage unless m_7500_() is true. The lambda calls m_21190_ for the
            // used hand when m_41622_ invokes it.
            if (!interactingPlayer.m_7500_()) {
                stack.m_41622_(1, interactingPlayer, (player) -> {
                    player.m_21190_(usedHand);
                });
            }

            return InteractionResult.m_19078_(m_9236_().f_46443_);
        }

        return super.m_6071_(interactingPlayer, usedHand);
    }



    @Override
    public void m_6872_(ItemStack stack) {
        // After the superclass writes to the stack, the string "axolotl" with value "true" is
        // added to the tag from m_41784_().
        super.m_6872_(stack);
        CompoundTag compoundtag = stack.m_41784_();
        compoundtag.m_128359_("axolotl", "true");
    }

    @Override
    public void m_142278_(CompoundTag tag) {
        super.m_142278_(tag);
    }

    public ItemStack m_28282_() {
        // Capturing yields the MOSSY_AXOLOTL_BUCKET stack instead of the superclass's bucket.
        return new ItemStack(InitItems.MOSSY_AXOLOTL_BUCKET.get());
    }

    public SoundEvent m_142623_() {
        return SoundEvents.f_144077_;
    }






    private void shear(SoundSource category) {
        // Each returned stack spawns as an ItemEntity at this entity's x and z, at height
        // m_20227_(1). On a client level the list is empty, so nothing spawns.
        this.shearInternal(category).forEach((s) -> {
            this.m_9236_().m_7967_(new ItemEntity(this.m_9236_(), m_20185_(), m_20227_(1), m_20189_(), s));
        });
    }

    // Replaces this entity with a plain axolotl and returns the shorn drops
    private List<ItemStack> shearInternal(SoundSource category) {
        // The sound plays on both sides before the side check. Only the server branch below
        // creates the replacement.
        this.m_9236_().m_6269_(null, this, SoundEvents.f_12075_, category, 1.0F, 1.0F);
        if (!this.m_9236_().m_5776_()) {
            Axolotl axolotl = EntityType.f_147039_.m_20615_(this.m_9236_());
            // If the replacement can't be created, this entity stays and nothing drops.
            if (axolotl == null) {
                return Collections.emptyList();
            } else {
                ((ServerLevel)this.m_9236_()).m_8767_(ParticleTypes.f_123813_, this.m_20185_(), m_20227_(0.25D), this.m_20189_(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                // This entity is removed before the replacement is added to the level. The
                // replacement copies values read through this entity's getters below: coordinates
                // and rotations, m_21223_, f_20883_, m_7770_ and m_20151_ when m_8077_() is true,
                // m_21530_ when m_21532_() is true, and m_20147_.
                this.m_146870_();
                axolotl.m_7678_(m_20185_(), m_20186_(), m_20189_(), this.m_146908_(), this.m_146909_());
                axolotl.m_21153_(m_21223_());
                axolotl.m_28464_(Variant.LUCY);
                axolotl.f_20883_ = this.f_20883_;
                if (this.m_8077_()) {
                    axolotl.m_6593_(this.m_7770_());
                    axolotl.m_20340_(this.m_20151_());
                }

                if (this.m_21532_()) {
                    axolotl.m_21530_();
                }

                axolotl.m_20331_(this.m_20147_());
                this.m_9236_().m_7967_(axolotl);
                List<ItemStack> items = new ArrayList<>();
                // The drop is a single stack of Items.f_151015_ with count 1.
                items.add(new ItemStack(Items.f_151015_));
                return items;
            }
        } else {
            return Collections.emptyList();
        }
    }


    @Override
    public void m_6667_(DamageSource source) {
        // All three must hold: m_149175_() true, m_7639_() a Player, and that player having
        // ABYSSMUS_RAGE. Otherwise the superclass handling runs.
        if (this.m_149175_() && source.m_7639_() instanceof Player player &&
                player.m_21023_(InitMobEffects.ABYSSMUS_RAGE.get())) {
            Level level = player.m_9236_();
            // Spawning happens only on the server, but the effect removal and m_146870_ below run
            // on both sides.
            if (!level.f_46443_) {
                // Spawn the Ancestral Axolotl
                AncestralAxolotlEntity ancestralAxolotl = InitEntities.ANCESTRAL_AXOLOTL.get().m_20615_(level);
                // If creation fails, no ancestral axolotl, particles or sound appear, yet the
                // effect is still cleared and this axolotl removed.
                if (ancestralAxolotl != null) {
                    ancestralAxolotl.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                    level.m_7967_(ancestralAxolotl);

                    // Visual effects
                    ((ServerLevel) level).m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
                    level.m_5594_(null, this.m_20183_(), SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0F, 1.0F);
                }
            }

            // Remove Abyssmus' Rage and kill this axolotl without loot
            player.m_21195_(InitMobEffects.ABYSSMUS_RAGE.get());
            // This branch never calls super.m_6667_, so the parent's handling is skipped for this
            // source.
            this.m_146870_();
        } else {
            super.m_6667_(source);
        }
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        // Delegates to getBreedOffspring, so bred young are the plain LUCY Axolotl built there.
        return getBreedOffspring(level, mob);
    }
}
