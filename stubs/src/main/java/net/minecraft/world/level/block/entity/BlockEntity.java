// Stand-in for Minecraft's BlockEntity (with Forge's capability hooks): only what this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockEntityType<?> type;
    private BlockState state;

    public BlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) { type = pType; f_58858_ = pPos; state = pState; }

    public BlockEntityType<?> m_58903_() { return type; }
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level pLevel) { f_58857_ = pLevel; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return state; }
    public void m_155250_(BlockState pState) { state = pState; }
    /**
     * Does nothing here; Minecraft marks the chunk unsaved and updates comparators.
     */
    public void m_6596_() {}
    /**
     * Also a no-op; Minecraft's version marks the chunk unsaved.
     */
    protected static void m_155232_(Level pLevel, BlockPos pPos, BlockState pState) {}

    protected void m_183515_(CompoundTag pTag) {}
    public void m_142466_(CompoundTag pTag) {}
    public CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    public <T> LazyOptional<T> getCapability(Capability<T> pCap, Direction pSide) { return LazyOptional.empty(); }
    public <T> LazyOptional<T> getCapability(Capability<T> pCap) { return getCapability(pCap, null); }
    public void onLoad() {}
    public void invalidateCaps() {}
}
