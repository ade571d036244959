// Stand-in for Minecraft's Instruments: registers the goat horn this mod names (minecraft:ponder_goat_horn).
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;

public class Instruments {
    static {
        ((ForgeRegistry<Instrument>) BuiltInRegistries.f_256896_).register(new ResourceLocation("minecraft", "ponder_goat_horn"),
                new Instrument(Holder.m_205709_(SoundEvent.m_262824_(new ResourceLocation("minecraft", "item.goat_horn.sound.0"))), 140, 256.0F));
    }
}
