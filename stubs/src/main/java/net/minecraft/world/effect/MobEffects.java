// Stand-in for Minecraft's MobEffects: the vanilla effects this mod names; regeneration under its id, the rest as minecraft:<field name>.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19605_ = reg("regeneration", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19596_ = reg("f_19596_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19598_ = reg("f_19598_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19600_ = reg("f_19600_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19601_ = reg("f_19601_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19603_ = reg("f_19603_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19611_ = reg("f_19611_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19618_ = reg("f_19618_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19621_ = reg("f_19621_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19591_ = reg("f_19591_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19595_ = reg("f_19595_", MobEffectCategory.BENEFICIAL);
    public static final MobEffect f_19597_ = reg("f_19597_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19599_ = reg("f_19599_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19602_ = reg("f_19602_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19604_ = reg("f_19604_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19610_ = reg("f_19610_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19612_ = reg("f_19612_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19613_ = reg("f_19613_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19614_ = reg("f_19614_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19615_ = reg("f_19615_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19620_ = reg("f_19620_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19590_ = reg("f_19590_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_19594_ = reg("f_19594_", MobEffectCategory.HARMFUL);
    public static final MobEffect f_216964_ = reg("f_216964_", MobEffectCategory.HARMFUL);

    private static MobEffect reg(String id, MobEffectCategory category) {
        // Every effect gets colour 0, unlike Minecraft's distinct colours.
        MobEffect e = new MobEffect(category, 0);
        // Ids other than regeneration are field names, so lookups by vanilla effect names will not
        // match them.
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", id), e);
        return e;
    }
}
