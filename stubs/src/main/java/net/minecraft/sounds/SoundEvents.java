// Stand-in for SoundEvents: only what this mod calls; each registers as minecraft:<field>.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11680_ = reg("f_11680_");
    public static final SoundEvent f_11887_ = reg("f_11887_");
    public static final SoundEvent f_12018_ = reg("f_12018_");
    public static final SoundEvent f_12075_ = reg("f_12075_");
    public static final SoundEvent f_12388_ = reg("f_12388_");
    public static final SoundEvent f_12473_ = reg("f_12473_");
    public static final SoundEvent f_12493_ = reg("f_12493_");
    public static final SoundEvent f_12563_ = reg("f_12563_");
    public static final SoundEvent f_144077_ = reg("f_144077_");
    public static final SoundEvent f_144178_ = reg("f_144178_");
    public static final SoundEvent f_144225_ = reg("f_144225_");
    public static final SoundEvent f_215676_ = reg("f_215676_");
    public static final SoundEvent f_215677_ = reg("f_215677_");
    public static final SoundEvent f_271339_ = reg("f_271339_");
    public static final SoundEvent f_276624_ = reg("f_276624_");

    private static SoundEvent reg(String id) {
        // Keys are field names, not Minecraft's dotted sound names, so a lookup by a vanilla sound
        // id will not match these entries.
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
