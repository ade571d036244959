/*
 * Registers three sound events, each identified by a location in the "ostrea" namespace whose path
 * equals its registry name, so "oyster_hit" becomes ostrea:oyster_hit.
 */
package com.taltetro.ostrea.Init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ostrea");

    public static final RegistryObject<SoundEvent> EFFECT_CLEAR = sound("effect_clear");
    public static final RegistryObject<SoundEvent> OYSTER_HIT = sound("oyster_hit");
    public static final RegistryObject<SoundEvent> PEARL_TTP_BREAK = sound("pearl_ttp_break");

    private static RegistryObject<SoundEvent> sound(String pName) {
        // The single name serves both as the registry name and as the path of the sound's
        // location, which keeps the two identical.
        return SOUNDS.register(pName, () -> SoundEvent.m_262824_(new ResourceLocation("ostrea", pName)));
    }
}
