// Stand-in for Minecraft's LevelAccessor: only what this mod calls.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    void m_186460_(BlockPos pPos, Block pBlock, int pDelay);
    void m_186469_(BlockPos pPos, Fluid pFluid, int pDelay);
    RandomSource m_213780_();
    <T extends Entity> List<T> m_45976_(Class<T> pClass, AABB pArea);
}
