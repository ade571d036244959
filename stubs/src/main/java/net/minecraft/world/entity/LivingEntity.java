// Stand-in for Minecraft's LivingEntity: only what this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public final List<InteractionHand> broken = new ArrayList<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = m_21233_(); }
    public float m_21223_() { return health; }
    /**
     * Reads the type's default supplier on each call, so no modifiers apply; Minecraft reads the
     * entity's own attribute map.
     */
    public float m_21233_() { AttributeSupplier s = DefaultAttributes.SUPPLIERS.get(m_6095_()); return (float) (s == null ? Attributes.f_22276_.m_22082_() : s.m_22245_(Attributes.f_22276_)); }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public boolean m_6084_() { return super.m_6084_() && health > 0; }
    /**
     * Posts only LivingHurtEvent and checks only its amount, with no armour, hurt cooldown, attack
     * or damage events as in Forge's Minecraft.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || !m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getAmount() <= 0) return false;
        m_21153_(health - event.getAmount());
        if (health <= 0) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
            m_6667_(source);
        }
        return true;
    }
    public void m_6667_(DamageSource source) { m_146870_(); }
    public void m_8119_() { super.m_8119_(); effects.values().removeIf(e -> !e.tick()); }
    public boolean m_7292_(MobEffectInstance effect) { MobEffectInstance old = effects.putIfAbsent(effect.m_19544_(), effect); return old == null || old.m_19558_(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public void m_6672_(InteractionHand hand) { usedHand = hand; }
    public InteractionHand m_7655_() { return usedHand; }
    /**
     * Only records the hand in the list; no break event is broadcast.
     */
    public void m_21190_(InteractionHand hand) { broken.add(hand); }
}
