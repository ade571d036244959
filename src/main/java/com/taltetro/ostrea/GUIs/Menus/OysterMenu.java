/*
 * Builds the oyster's container menu from either a block position sent to the client or the block
 * entity itself on the server. It lays out 36 player slots, then the oyster handler's slots 0, 4
 * and 5 on the left and output slots 1 to 3 on the right. Shift-click moves stacks between the
 * player block and the oyster block, and the menu stays open only while the oyster block is still
 * in place and the player is near.
 */
package com.taltetro.ostrea.GUIs.Menus;

import com.taltetro.ostrea.BlockEntities.OysterBlockEntity;
import com.taltetro.ostrea.Init.InitMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class OysterMenu extends AbstractContainerMenu {
    public final OysterBlockEntity blockEntity;
    private final Level level;

    /**
     * Menu indices 0 to 35 are player slots, so oyster slots occupy 36 to 41; quick move depends
     * on this order.
     */
    private static final int VANILLA_SLOT_COUNT = 36;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_SLOT_COUNT;
    private static final int TE_INVENTORY_SLOT_COUNT = 6;

    public OysterMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // Client path: reads the block position from the buffer and looks the block entity up in
        // the player's level.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public OysterMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        super(InitMenus.OYSTER_MENU.get(), pContainerId);
        m_38869_(inv, TE_INVENTORY_SLOT_COUNT);
        // The entity must be an OysterBlockEntity or this cast throws.
        blockEntity = ((OysterBlockEntity) entity);
        this.level = inv.f_35978_.m_9236_();

        // Player slots 0 to 35 first, then the six oyster slots 36 to 41.
        addPlayerSlots(inv);

        // If the capability is absent, no oyster slots are added and the menu has only the 36
        // player slots.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Irritant and extra ingredients
            this.m_38897_(new SlotItemHandler(handler, 0, 44, 17));
            // Inputs stack down the left column at y 17, 35 and 53.
            this.m_38897_(new SlotItemHandler(handler, 4, 44, 35));
            this.m_38897_(new SlotItemHandler(handler, 5, 44, 53));
            // Outputs refuse anything placed by hand.
            for (int i = 1; i <= 3; i++) {
                // Outputs take y 17, 35 and 53 at x 116, lining up with the input rows.
                this.m_38897_(new SlotItemHandler(handler, i, 116, i * 18 - 1) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        // Player slots 0 to 35 move into the oyster slots 36 to 41 and back.
        Slot sourceSlot = f_38839_.get(pIndex);
        // An empty or missing slot moves nothing and returns the empty stack.
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy is what the caller receives, holding the stack as it was before the move.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        if (pIndex < VANILLA_SLOT_COUNT) {
            // Player stacks try oyster indices 36 to 41; the end index 42 is exclusive.
            if (!m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else if (pIndex < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            // Oyster stacks go back into the player indices 0 to 35.
            if (!m_38903_(sourceStack, 0, VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // Any index past the oyster slots moves nothing.
            return ItemStack.f_41583_;
        }
        // A fully moved stack leaves the source empty; otherwise the slot is marked changed for
        // its new count.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Valid while the player is near and the block there is still this oyster's block.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, blockEntity.m_58900_().m_60734_());
    }

    // The three inventory rows (indices 9 to 35), then the hotbar (0 to 8).
    private void addPlayerSlots(Inventory playerInventory) {
        for (int i = 0; i < VANILLA_SLOT_COUNT; ++i) {
            // Example: i 0 maps to inventory index 9 at (8, 84); i 27 maps to index 0, the first
            // hotbar slot, at (8, 142); i 35 maps to index 8 at (152, 142).
            this.m_38897_(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
    }
}
