// Stand-in for Minecraft's BossEvent: only what this mod calls.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public float progress = 1.0F;

    /**
     * Keeps none of its arguments, unlike Minecraft.
     */
    protected BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {}
    public void m_142711_(float p) { progress = p; }

    public enum BossBarColor { BLUE }
    public enum BossBarOverlay { PROGRESS }
}
