/*
 * Stores one item stack for an altar block, saves it under the "item" key and keeps clients in
 * step by sending a block update on every change. The block entity update packet carries the full
 * saved tag, so the client reads the item back through the same load path. The protected
 * constructor lets DeepslateAltarBlockEntity reuse all of this under its own type.
 */
package com.taltetro.ostrea.BlockEntities;

import com.taltetro.ostrea.Init.InitBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the single item shown on a nacre altar.
 */
public class NacreAltarBlockEntity extends BlockEntity {
    private ItemStack item = ItemStack.f_41583_;

    public NacreAltarBlockEntity(BlockPos pPos, BlockState pState) {
        this(InitBlockEntities.NACRE_ALTAR_BE.get(), pPos, pState);
    }

    /**
     * Subclasses pass their own registered type here; the public constructor fixes the type to the
     * nacre altar.
     */
    protected NacreAltarBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pState) {
        super(pType, pPos, pState);
    }

    public ItemStack getItem() {
        return this.item;
    }

    /**
     * Marks the block entity dirty so the new stack is saved; the stack is stored as given.
     */
    public void setItem(ItemStack pStack) {
        this.item = pStack;
        this.m_6596_();
        // Pushes a block update so clients re-render the item.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_)
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
    }

    /**
     * Wraps the single stack in a one-slot container so the vanilla helper can spill it at the
     * block's position.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(1);
        inventory.m_6836_(0, this.item);
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // The stack is written as a nested compound under "item"; load reads that same key back.
        tag.m_128365_("item", this.item.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.item = ItemStack.m_41712_(tag.m_128469_("item"));
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // The packet is built from the update tag below, so the client-side load receives the
        // "item" entry.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // The client gets the full saved tag, item included.
        return this.m_187482_();
    }
}
