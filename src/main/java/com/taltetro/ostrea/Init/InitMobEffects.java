/*
 * Registers two mob effects, each built from the same effect class with a category and an RGB
 * colour.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.MobEffects.AbyssmusRageMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ostrea");

    // Both use the same plain effect class; only category and color differ
    public static final RegistryObject<MobEffect> PEARLIFICATION = MOB_EFFECTS.register("pearlification", () -> new AbyssmusRageMobEffect(MobEffectCategory.HARMFUL, 0xE8E0D0));
    public static final RegistryObject<MobEffect> ABYSSMUS_RAGE = MOB_EFFECTS.register("abyssmus_rage", () -> new AbyssmusRageMobEffect(MobEffectCategory.BENEFICIAL, 0x1F3A5F));
}
