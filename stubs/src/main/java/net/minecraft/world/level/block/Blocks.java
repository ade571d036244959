// Stand-in for Minecraft's Blocks: the vanilla blocks this mod names, registered when the class initialises.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = reg("air", shapeless(false));
    public static final Block f_49990_ = reg("water", shapeless(true));
    /**
     * Each of these is a plain full-cube block registered under its field name as path, not its
     * Minecraft id.
     */
    public static final Block f_50222_ = reg("f_50222_", null), f_50224_ = reg("f_50224_", null), f_152589_ = reg("f_152589_", null),
            f_152594_ = reg("f_152594_", null), f_152559_ = reg("f_152559_", null), f_152595_ = reg("f_152595_", null),
            f_50197_ = reg("f_50197_", null), f_50713_ = reg("f_50713_", null), f_50735_ = reg("f_50735_", null), f_50736_ = reg("f_50736_", null);

    private static Block reg(String pName, Block pBlock) {
        Block block = pBlock != null ? pBlock : new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", pName), block);
        return block;
    }

    private static Block shapeless(boolean pWater) {
        return new Block(BlockBehaviour.Properties.m_284310_()) {
            public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { return Shapes.m_83040_(); }
            public FluidState m_5888_(BlockState pState) { return pWater ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState); }
        };
    }
}
