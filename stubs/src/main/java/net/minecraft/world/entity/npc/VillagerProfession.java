// Stand-in for Minecraft's VillagerProfession: only what this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class VillagerProfession {
    public static final VillagerProfession f_35598_ = reg("f_35598_"), f_35599_ = reg("f_35599_");

    private static VillagerProfession reg(String id) {
        VillagerProfession p = new VillagerProfession();
        // Ids here are field names, unlike Minecraft's own profession ids.
        ForgeRegistries.VILLAGER_PROFESSIONS.register(new ResourceLocation("minecraft", id), p);
        return p;
    }
}
