/*
 * Registers the mod's six entity types through one helper that turns a factory, a spawn category
 * and a hitbox size into a deferred EntityType. The two axolotls share the axolotl category and
 * size. The four pearl tip projectiles share the misc category and a 0.25 by 0.25 box. Ostrea
 * binds a renderer to each of them on the client.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.Entities.*;
import com.taltetro.ostrea.Entities.PearlTips.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ostrea");

    // Both axolotls are the vanilla axolotl's size
    public static final RegistryObject<EntityType<MossyAxolotlEntity>> MOSSY_AXOLOTL = entity("mossy_axolotl", MossyAxolotlEntity::new, MobCategory.AXOLOTLS, 0.75F, 0.42F);
    public static final RegistryObject<EntityType<AncestralAxolotlEntity>> ANCESTRAL_AXOLOTL = entity("ancestral_axolotl", AncestralAxolotlEntity::new, MobCategory.AXOLOTLS, 0.75F, 0.42F);
    public static final RegistryObject<EntityType<PearlTipProjectileEntity>> PEARL_TIP = entity("pearl_tip", PearlTipProjectileEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final RegistryObject<EntityType<CopperPearlTipProjectileEntity>> COPPER_PEARL_TIP = entity("copper_pearl_tip", CopperPearlTipProjectileEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final RegistryObject<EntityType<IronPearlTipProjectileEntity>> IRON_PEARL_TIP = entity("iron_pearl_tip", IronPearlTipProjectileEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    public static final RegistryObject<EntityType<GoldPearlTipProjectileEntity>> GOLD_PEARL_TIP = entity("gold_pearl_tip", GoldPearlTipProjectileEntity::new, MobCategory.MISC, 0.25F, 0.25F);

    /**
     * Wraps the builder chain in a supplier so the type is only built at registration time. The
     * same name is used both as the registry id and in the builder's last call, so the two stay
     * equal; for example, "pearl_tip" is used for both.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> entity(String pName, EntityType.EntityFactory<T> pFactory, MobCategory pCategory, float pWidth, float pHeight) {
        return ENTITY_TYPES.register(pName, () -> EntityType.Builder.m_20704_(pFactory, pCategory).m_20699_(pWidth, pHeight).m_20712_(pName));
    }
}
