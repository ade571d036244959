/*
 * Registers every item of the mod, including one block item for each block in InitBlocks. It uses
 * three helpers that differ only in what they hand over: plain properties, properties with a
 * durability applied, or a BlockItem wrapping an already registered block. Each helper returns a
 * RegistryObject whose supplier builds the item when the register fires. That deferral is what
 * lets entries here refer to entity types, armor materials and blocks from other registers.
 * InitEnchantments' jewel category and ReceptaclePearlItem read items back from this class.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.Items.*;
import com.taltetro.ostrea.Items.PearlTips.*;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ostrea");

    /**
     * Item::new fits Function<Item.Properties, Item> because Item has a constructor that takes
     * just the properties.
     */
    public static final RegistryObject<Item> NACRE = item("nacre", Item::new);
    public static final RegistryObject<Item> AXOLOTL_MEMBRANE = item("axolotl_membrane", Item::new);
    public static final RegistryObject<Item> PARCHMENT = item("parchment", Item::new);
    public static final RegistryObject<Item> RECEPTACLE_PEARL = item("receptacle_pearl", ReceptaclePearlItem::new);
    // A use costs 64 (plain) or 16 (effect) of the 64 durability
    public static final RegistryObject<Item> STATUSFER = tool("statusfer", StatusferItem::new, 64);
    public static final RegistryObject<Item> REGENERATION_STATUSFER = tool("regeneration_statusfer", EffectStatusferItem::new, 64);
    public static final RegistryObject<Item> NACREOUS_RESIN = item("nacreous_resin", NacreousResinItem::new);
    /**
     * The lambda forwards the fresh properties and adds the translation key that TooltipItem
     * receives.
     */
    public static final RegistryObject<Item> GEM_POLISHING_SMITHING_TEMPLATE = item("gem_polishing_smithing_template", p -> new TooltipItem(p, "tooltip.ostrea.gem_polishing_smithing_template"));
    public static final RegistryObject<Item> GOLDEN_HORN = item("golden_horn", p -> new GoldenHornItem(p.m_41487_(1), new ResourceLocation("minecraft", "ponder_goat_horn")));
    /**
     * The armor gets its material from InitArmorMaterials and its slot type, and the properties
     * from item() are passed last.
     */
    public static final RegistryObject<Item> AXOLOTL_HELMET = item("axolotl_helmet", p -> new AxolotlHelmetItem(InitArmorMaterials.AXOLOTL, ArmorItem.Type.HELMET, p));
    // Given back by the inked "abstract" inscribed block
    public static final RegistryObject<Item> ABSTRACT_MOM = item("abstract_mom", FoilItem::new);

    /**
     * tool() applies the durability to the properties before the factory sees them: 128 for the
     * knife and the jewels, 192 for the dagger.
     */
    public static final RegistryObject<Item> SHELLFISH_KNIFE = tool("shellfish_knife", Item::new, 128);
    public static final RegistryObject<Item> NACRE_DAGGER = tool("nacre_dagger", Item::new, 192);
    /**
     * The necklace is a plain Item, yet it still counts as a pearl jewel for InitEnchantments'
     * category, because that check compares against the registered instance.
     */
    public static final RegistryObject<Item> PEARL_NECKLACE = tool("pearl_necklace", Item::new, 128);
    public static final RegistryObject<Item> PEARL_RING = tool("pearl_ring", PearlRingItem::new, 128);
    public static final RegistryObject<Item> PEARL_BRACELET = tool("pearl_bracelet", PearlBraceletItem::new, 128);
    public static final RegistryObject<Item> PEARLED_MIRROR = tool("pearled_mirror", PearledMirrorItem::new, 128);

    /**
     * Each tip item shares its name with an entity type in InitEntities; the two live in separate
     * registers, so the shared name is their only link here.
     */
    public static final RegistryObject<Item> PEARL_TIP = item("pearl_tip", PearlTipItem::new);
    public static final RegistryObject<Item> COPPER_PEARL_TIP = item("copper_pearl_tip", CopperPearlTipItem::new);
    public static final RegistryObject<Item> IRON_PEARL_TIP = item("iron_pearl_tip", IronPearlTipItem::new);
    public static final RegistryObject<Item> GOLD_PEARL_TIP = item("gold_pearl_tip", GoldPearlTipItem::new);

    // Emptying plays the axolotl bucket sound the mossy axolotl uses for pickup
    public static final RegistryObject<Item> MOSSY_AXOLOTL_BUCKET = item("mossy_axolotl_bucket", p -> new MobBucketItem(InitEntities.MOSSY_AXOLOTL, () -> Fluids.f_76193_, () -> SoundEvents.f_144077_, p.m_41487_(1)));
    /**
     * The two hex numbers are the egg's base and spot colours, written as RGB.
     */
    public static final RegistryObject<Item> MOSSY_AXOLOTL_SPAWN_EGG = item("mossy_axolotl_spawn_egg", p -> new ForgeSpawnEggItem(InitEntities.MOSSY_AXOLOTL, 0x4F6B2E, 0xA3C46A, p));
    public static final RegistryObject<Item> ANCESTRAL_AXOLOTL_SPAWN_EGG = item("ancestral_axolotl_spawn_egg", p -> new ForgeSpawnEggItem(InitEntities.ANCESTRAL_AXOLOTL, 0x2E3A4F, 0xD8C9A3, p));

    // Block items, each under its block's id
    public static final RegistryObject<Item> OYSTER_ITEM = blockItem("oyster", InitBlocks.OYSTER);
    public static final RegistryObject<Item> MECHANICAL_OYSTER_ITEM = blockItem("mechanical_oyster", InitBlocks.MECHANICAL_OYSTER);
    public static final RegistryObject<Item> SOUL_TABLE_ITEM = blockItem("soul_table", InitBlocks.SOUL_TABLE);
    public static final RegistryObject<Item> CRUSHER_ITEM = blockItem("crusher", InitBlocks.CRUSHER);
    public static final RegistryObject<Item> NACRE_ALTAR_ITEM = blockItem("nacre_altar", InitBlocks.NACRE_ALTAR);
    public static final RegistryObject<Item> DEEPSLATE_ALTAR_ITEM = blockItem("deepslate_altar", InitBlocks.DEEPSLATE_ALTAR);
    public static final RegistryObject<Item> ARAGONITE_SHARD_ITEM = blockItem("aragonite_shard", InitBlocks.ARAGONITE_SHARD);
    public static final RegistryObject<Item> ARAGONITE_CLUSTER_ITEM = blockItem("aragonite_cluster", InitBlocks.ARAGONITE_CLUSTER);
    public static final RegistryObject<Item> INSCRIBED_ABSTRACT_ITEM = blockItem("inscribed_abstract", InitBlocks.INSCRIBED_ABSTRACT);

    /**
     * A new Properties object is created inside the supplier for each item, so no two items share
     * one.
     */
    private static RegistryObject<Item> item(String pName, Function<Item.Properties, Item> pFactory) {
        return ITEMS.register(pName, () -> pFactory.apply(new Item.Properties()));
    }

    private static RegistryObject<Item> tool(String pName, Function<Item.Properties, Item> pFactory, int pDurability) {
        // Applies pDurability to the properties before the factory runs; for example, STATUSFER
        // receives 64.
        return ITEMS.register(pName, () -> pFactory.apply(new Item.Properties().m_41503_(pDurability)));
    }

    private static RegistryObject<Item> blockItem(String pName, RegistryObject<Block> pBlock) {
        // pBlock.get() runs only when the supplier does, during item registration, and Forge fires
        // block registration before item registration, so the block already exists by then.
        return ITEMS.register(pName, () -> new BlockItem(pBlock.get(), new Item.Properties()));
    }
}
