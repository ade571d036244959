// Stand-in for Minecraft's BlockBehaviour: the overridable block hooks this mod uses, with vanilla's defaults.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) { return Shapes.m_83144_(); }
    public RenderShape m_7514_(BlockState pState) { return RenderShape.MODEL; }
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) { return InteractionResult.PASS; }
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighbor, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) { return pState; }
    public FluidState m_5888_(BlockState pState) { return Fluids.f_76191_.m_76145_(); }
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) { return true; }
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {}
    public BlockState m_6843_(BlockState pState, Rotation pRotation) { return pState; }
    public BlockState m_6943_(BlockState pState, Mirror pMirror) { return pState; }

    // The block entity goes when the block is replaced by another block.
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pMoving) {
        if (this instanceof EntityBlock && pNewState.m_60734_() != this) pLevel.m_46747_(pPos);
    }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        /**
         * Copies nothing from the given block; Minecraft's copy takes its settings.
         */
        public static Properties m_60926_(BlockBehaviour pBlock) { return new Properties(); }
        /**
         * Has no effect here; Minecraft turns off occlusion.
         */
        public Properties m_60955_() { return this; }
    }
}
