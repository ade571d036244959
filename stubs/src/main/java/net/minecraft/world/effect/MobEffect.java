// Stand-in for Minecraft's MobEffect: only what this mod calls.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    public MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }
    public int m_19484_() { return color; }
    /**
     * Unregistered effects yield effect.null, not Minecraft's unregistered placeholder.
     */
    public Component m_19482_() { return Component.m_237115_("effect." + String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this)).replace(':', '.')); }
}
