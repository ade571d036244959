/*
 * Registers the mod's block entity types under the "ostrea" namespace, each bound to one block
 * through a shared helper. Each type is built lazily inside a supplier, so its factory and block
 * are resolved only when the deferred register builds it.
 */
package com.taltetro.ostrea.Init;

import com.taltetro.ostrea.BlockEntities.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class InitBlockEntities {
    /**
     * Types declared below are added to this register; the register itself must be attached to the
     * mod bus for them to exist.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ostrea");

    /**
     * Each field holds a registry object resolved on registration; get() is valid only after that,
     * as the block entity constructors rely on.
     */
    public static final RegistryObject<BlockEntityType<SoulTableBlockEntity>> SOUL_TABLE_BE = type("soul_table", SoulTableBlockEntity::new, InitBlocks.SOUL_TABLE);
    public static final RegistryObject<BlockEntityType<OysterBlockEntity>> OYSTER_BE = type("oyster", OysterBlockEntity::new, InitBlocks.OYSTER);
    public static final RegistryObject<BlockEntityType<MechanicalOysterBlockEntity>> MECHANICAL_OYSTER_BE = type("mechanical_oyster", MechanicalOysterBlockEntity::new, InitBlocks.MECHANICAL_OYSTER);
    public static final RegistryObject<BlockEntityType<NacreAltarBlockEntity>> NACRE_ALTAR_BE = type("nacre_altar", NacreAltarBlockEntity::new, InitBlocks.NACRE_ALTAR);
    public static final RegistryObject<BlockEntityType<DeepslateAltarBlockEntity>> DEEPSLATE_ALTAR_BE = type("deepslate_altar", DeepslateAltarBlockEntity::new, InitBlocks.DEEPSLATE_ALTAR);

    /**
     * pBlock.get() runs inside the supplier, so the block is looked up only when the type is
     * built, after the blocks are registered.
     */
    private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> type(String pName, BlockEntityType.BlockEntitySupplier<T> pFactory, RegistryObject<Block> pBlock) {
        // build(null): no data fixer type
        return BLOCK_ENTITIES.register(pName, () -> BlockEntityType.Builder.m_155273_(pFactory, pBlock.get()).m_58966_(null));
    }
}
