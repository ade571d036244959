// Stand-in for Minecraft's BossEvent: only what this mod calls.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public final Component name;
    public final BossBarColor color;
    public final BossBarOverlay overlay;
    public float progress = 1.0F;

    protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; this.overlay = overlay; }
    public void m_142711_(float p) { progress = p; }

    public enum BossBarColor { BLUE }
    public enum BossBarOverlay { PROGRESS }
}
