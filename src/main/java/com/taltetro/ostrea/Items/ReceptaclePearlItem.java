package com.taltetro.ostrea.Items;

import com.taltetro.ostrea.Init.InitItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Empty pearl held in the off hand; killing a listed mob stores that mob's effect in a statusfer.
 */
public class ReceptaclePearlItem extends Item {
    // Killed entity type -> effect stored
    public static final Map<EntityType<?>, MobEffect> ENTITY_EFFECTS = new HashMap<>();

    static {
        // The map holds one pair; more put calls here let other kills store an effect.
        ENTITY_EFFECTS.put(EntityType.f_147039_, MobEffects.f_19605_);
    }

    public ReceptaclePearlItem(Properties pProperties) {
        super(pProperties);
    }

    // Uses one pearl; the statusfer's "effect" tag holds the effect id. Dropped if not carried.
    public void storeEffect(ItemStack pStack, MobEffect pEffect, LivingEntity pLiving) {
        // Each call makes a new statusfer, and the effect is written into its tag below.
        ItemStack statusfer = new ItemStack(InitItems.STATUSFER.get());
        // pEffect must be registered, since its registry key is written as the tag's string.
        statusfer.m_41784_().m_128359_(StatusferItem.EFFECT, ForgeRegistries.MOB_EFFECTS.getKey(pEffect).toString());
        // The pearl is used up before the statusfer is delivered, whichever way it goes.
        pStack.m_41774_(1);
        // A non-player always gets the drop; a player gets it only when the inventory call returns
        // false.
        if (!(pLiving instanceof Player pPlayer && pPlayer.m_150109_().m_36054_(statusfer))) {
            pLiving.m_9236_().m_7967_(new ItemEntity(pLiving.m_9236_(), pLiving.m_20185_(), pLiving.m_20186_(), pLiving.m_20189_(), statusfer));
        }
    }
}
