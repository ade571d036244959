// Stand-in for Minecraft's Instrument: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record Instrument(Holder<SoundEvent> f_220079_, int f_220080_, float f_220081_) {}
