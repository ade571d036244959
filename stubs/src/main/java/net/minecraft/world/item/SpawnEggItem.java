// Stand-in for Minecraft's SpawnEggItem: only what this mod (through Forge's ForgeSpawnEggItem) calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    /**
     * The type and colours are dropped; Minecraft keeps them for spawning and tinting.
     */
    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties p) { super(p); }
}
