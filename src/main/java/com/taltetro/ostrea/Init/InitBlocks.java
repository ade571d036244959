/*
 * Declares the mod's blocks in a deferred register under the "ostrea" namespace. Each entry holds
 * a supplier that builds its block only when the register fires on the mod event bus, which the
 * Ostrea constructor sets up. Most blocks get their properties from shaped, which copies a vanilla
 * block's properties and then applies one more setting. The inscribed block copies its properties
 * directly, skips that step, and also receives the glyph name its class uses.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.Blocks.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every block of the mod; each one gets its block item in InitItems under the same id.
 */
public class InitBlocks {
    /**
     * None of the entries below exist until BLOCKS is attached to the mod event bus; calling get()
     * on one before registration has run fails.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ostrea");

    /**
     * The supplier defers construction, so OysterBlock is not built when this class loads, only at
     * block registration.
     */
    public static final RegistryObject<Block> OYSTER = BLOCKS.register("oyster", () -> new OysterBlock(shaped(Blocks.f_50224_)));
    public static final RegistryObject<Block> MECHANICAL_OYSTER = BLOCKS.register("mechanical_oyster", () -> new MechanicalOysterBlock(shaped(Blocks.f_50224_)));
    public static final RegistryObject<Block> SOUL_TABLE = BLOCKS.register("soul_table", () -> new SoulTableBlock(shaped(Blocks.f_50224_)));
    public static final RegistryObject<Block> CRUSHER = BLOCKS.register("crusher", () -> new CrusherBlock(shaped(Blocks.f_50224_)));
    public static final RegistryObject<Block> NACRE_ALTAR = BLOCKS.register("nacre_altar", () -> new NacreAltarBlock(shaped(Blocks.f_50224_)));
    /**
     * Unlike its neighbours, the deepslate altar copies a different vanilla block's properties.
     */
    public static final RegistryObject<Block> DEEPSLATE_ALTAR = BLOCKS.register("deepslate_altar", () -> new DeepslateAltarBlock(shaped(Blocks.f_152594_)));
    public static final RegistryObject<Block> ARAGONITE_SHARD = BLOCKS.register("aragonite_shard", () -> new AragoniteShardBlock(shaped(Blocks.f_50224_)));
    public static final RegistryObject<Block> ARAGONITE_CLUSTER = BLOCKS.register("aragonite_cluster", () -> new AragoniteClusterBlock(shaped(Blocks.f_50224_)));
    // Parchment on the inked block gives the item "ostrea:abstract_mom" (glyph + "_mom").
    public static final RegistryObject<Block> INSCRIBED_ABSTRACT = BLOCKS.register("inscribed_abstract", () -> new InscribedBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152594_), "abstract"));

    // Blocks smaller than a full cube must not hide their neighbours' faces
    private static BlockBehaviour.Properties shaped(Block pCopied) {
        return BlockBehaviour.Properties.m_60926_(pCopied).m_60955_();
    }
}
