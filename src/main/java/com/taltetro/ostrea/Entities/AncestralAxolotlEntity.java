/*
 * An Axolotl subclass that refuses food and player interaction and keeps a blue progress boss bar
 * for itself. The bar is created once as a field and its progress is refreshed on every m_8119_
 * call. Players passed to m_6457_ are added to the bar, and players passed to m_6452_ are removed
 * from it. Each m_8119_ call also strips PEARLIFICATION and re-adds effect f_19605_ whenever it is
 * absent.
 */
package com.taltetro.ostrea.Entities;

import com.taltetro.ostrea.Init.InitMobEffects;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AncestralAxolotlEntity extends Axolotl  {

    public AncestralAxolotlEntity(EntityType<? extends Axolotl> type, Level level) {
        super(type, level);
    }

    public boolean m_35506_() {
        return false;
    }

    // Can't be fed
    public boolean m_6898_(ItemStack stack) {
        return false;
    }

    public boolean m_6573_(Player player) {
        return false;
    }

    // Ignores all player interaction
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {return InteractionResult.PASS;}

    /**
     * The title comes from m_5446_() once, when the field initialiser runs after super(type,
     * level).
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);
    
    @Override
    public void m_8119_() {
        super.m_8119_();
    	// Runs after the superclass logic. Progress is m_21223_() divided by m_21233_().
    	bossEvent.m_142711_(m_21223_() / m_21233_());
        // Because this runs on every m_8119_ call, PEARLIFICATION never survives past the next
        // call, and f_19605_ is restored as soon as it lapses.
        Regenerate();
    }

    @Override
    public void m_6457_(ServerPlayer sPlayer) {
        super.m_6457_(sPlayer);
        bossEvent.m_6543_(sPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer sPlayer) {
        super.m_6452_(sPlayer);
    	bossEvent.m_6539_(sPlayer);
    }


    // Clears pearlification and keeps a permanent regeneration effect active
    private void Regenerate(){
        if(this.m_21023_(InitMobEffects.PEARLIFICATION.get())) {this.m_21195_(InitMobEffects.PEARLIFICATION.get());}
        // The effect has duration 1200 and amplifier 255, with the ambient and visible flags
        // false. It is only added when absent, so a running instance is never refreshed
        // mid-duration.
        if(!this.m_21023_(MobEffects.f_19605_)) {this.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 255, false, false));}
    }
}
