// Stand-in for Minecraft's LootContext (with Forge's queried table id): only what this mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final RandomSource random;
    private final ResourceLocation tableId;

    public LootContext(RandomSource pRandom, ResourceLocation pTableId) { random = pRandom; tableId = pTableId; }

    public RandomSource m_230907_() { return random; }
    public ResourceLocation getQueriedLootTableId() { return tableId; }
}
