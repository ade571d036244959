// Stand-in for Minecraft's MobEffectInstance: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration, amplifier;
    private boolean ambient, visible, showIcon;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier, ambient, visible, visible); }
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.visible = visible; this.showIcon = showIcon;
    }
    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }
    public boolean m_19571_() { return ambient; }
    public boolean m_19572_() { return visible; }
    public boolean m_19575_() { return showIcon; }
    /**
     * Only counts down, with no effect applied each tick; a duration of -1 ends at once, where
     * Minecraft keeps it forever.
     */
    public boolean tick() { return --duration > 0; }
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = other.amplifier > amplifier || other.amplifier == amplifier && other.duration > duration;
        if (changed) { amplifier = other.amplifier; duration = other.duration; }
        if (!other.ambient && ambient || changed) { ambient = other.ambient; changed = true; }
        if (other.visible != visible || other.showIcon != showIcon) { visible = other.visible; showIcon = other.showIcon; changed = true; }
        return changed;
    }
}
