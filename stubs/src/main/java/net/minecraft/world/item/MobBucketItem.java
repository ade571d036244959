// Stand-in for Minecraft's MobBucketItem (Forge's constructor): only what this mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.material.Fluid;

public class MobBucketItem extends Item {
    /**
     * The entity, fluid and sound suppliers are ignored; Minecraft's bucket keeps them.
     */
    public MobBucketItem(Supplier<? extends EntityType<?>> entity, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> sound, Properties p) { super(p); }
}
