/*
 * Builds item tag keys in the "ostrea" namespace. The nested Items class creates each key once
 * through a shared helper and exposes it as a constant.
 */
package com.taltetro.ostrea.Init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class InitTags {
    public static class Items {
        private static TagKey<Item> ItemTag(String id) {
            // Each id becomes a location in the ostrea namespace, e.g. "oyster_opener" gives
            // ostrea:oyster_opener.
            return ItemTags.create(new ResourceLocation("ostrea", id));
        }
        public static final TagKey<Item> OYSTER_OPENER = ItemTag("oyster_opener");
        public static final TagKey<Item> EFFECT_STATUSFERS = ItemTag("effect_statusfers");
    }
}
