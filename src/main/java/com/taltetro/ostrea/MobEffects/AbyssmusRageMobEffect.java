/*
 * Declares a mob effect that adds no behavior: the constructor passes its category and color
 * unchanged to MobEffect.
 */
package com.taltetro.ostrea.MobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AbyssmusRageMobEffect extends MobEffect {

    public AbyssmusRageMobEffect(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }
}
