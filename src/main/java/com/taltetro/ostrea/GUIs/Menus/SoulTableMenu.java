package com.taltetro.ostrea.GUIs.Menus;

import com.taltetro.ostrea.BlockEntities.SoulTableBlockEntity;
import com.taltetro.ostrea.Init.InitBlocks;
import com.taltetro.ostrea.Init.InitMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class SoulTableMenu extends AbstractContainerMenu {
    public final SoulTableBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    // slots vanilla del inventario del jugador
    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;

    // Offset del índice de la máquina
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;

    // Número de slots del inventario de la entidad de bloque
    private static final int TE_INVENTORY_SLOT_COUNT = 6;

    public SoulTableMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The client reads the block position from the buffer and looks the block entity up in its
        // own level. The SimpleContainerData size of 10 must match the ten indices read by the
        // getters below.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(10));
    }

    public SoulTableMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(InitMenus.SOUL_TABLE_MENU.get(), pContainerId);
        m_38869_(inv, TE_INVENTORY_SLOT_COUNT);
        blockEntity = ((SoulTableBlockEntity) entity);
        this.level = inv.f_35978_.m_9236_();
        this.data = data;
        
        // Order matters here: the inventory is added before the hotbar, then the six machine
        // slots. The index ranges used in quick-move depend on this order.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);
        
        // If the block entity exposes no item handler, no machine slots are added and the menu
        // holds only the 36 player slots.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
        	
        	this.m_38897_(new SlotItemHandler(itemHandler, 0, 44, 17));
        	// Slot 1 rejects anything placed by hand, so it only accepts items from the machine
        	// side. Items can still be taken out of it.
        	this.m_38897_(new SlotItemHandler(itemHandler, 1, 44, 53) {
        		@Override
        		public boolean m_5857_(ItemStack stack) {
        			return false;
        		}
        	});
        	this.m_38897_(new SlotItemHandler(itemHandler, 2, 80, 30));
        	// Slot 3 is output-only in the same way as slot 1.
        	this.m_38897_(new SlotItemHandler(itemHandler, 3, 80, 53) {
        		@Override
        		public boolean m_5857_(ItemStack stack) {
        			return false;
        		}
        	});
        	this.m_38897_(new SlotItemHandler(itemHandler, 4, 116, 17));
        	this.m_38897_(new SlotItemHandler(itemHandler, 5, 116, 53));
        	
        });
        
        // Registers the data so its ten integers are synced from server to client and the getters
        // can read them.
        m_38884_(data);
    }

    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        if(maxProgress <= 0) {
            return 0;
        }
        // Maps the progress pair in data indices 0 and 1 onto a 26-pixel bar, e.g. progress 50 of
        // 100 gives 13. A non-positive max yields 0, which avoids dividing by zero before the data
        // has synced.
        return progress * 26 / maxProgress;
    }
    
    public int getScaledSouls() {
    	int souls = this.data.m_6413_(2);
        int maxSouls = this.data.m_6413_(3);
        if(maxSouls <= 0) {
            return 0;
        }
        // Souls are scaled to a 64-pixel gauge, e.g. 32 of 128 souls gives 16.
        return souls * 64 / maxSouls;
    }
    
    public int getScaledSoulsProgress() {
    	int soulsProgress = this.data.m_6413_(6);
        int maxSoulsProgress = this.data.m_6413_(7);
        if(maxSoulsProgress <= 0) {
            return 0;
        }
        // Uses a 16-pixel bar from indices 6 and 7.
        return soulsProgress * 16 / maxSoulsProgress;
    }
    
    public int getScaledEffectSouls() {
    	int souls = this.data.m_6413_(4);
        int maxSouls = this.data.m_6413_(5);
        if(maxSouls <= 0) {
            return 0;
        }
        // Same 64-pixel gauge, read from the effect soul pair at indices 4 and 5.
        return souls * 64 / maxSouls;
    }
    
    public int getScaledEffectSoulsProgress() {
    	int soulsProgress = this.data.m_6413_(8);
        int maxSoulsProgress = this.data.m_6413_(9);
        if(maxSoulsProgress <= 0) {
            return 0;
        }
        // Uses a 22-pixel bar from indices 8 and 9.
        return soulsProgress * 22 / maxSoulsProgress;
    }
    
    public int getEffectSoulsBarEffect() {
    	MobEffect effect = blockEntity.getEffect();
    	// Only this single effect gives a non-zero offset of 4. Every other effect, including
    	// null, gives 0.
    	if (effect==MobEffects.f_19605_) {
    		return 4;    	               
    	}
    	return 0;
    }
    
    public boolean isCrafting() {
        // Reports crafting whenever the progress at index 0 is above zero.
        return data.m_6413_(0) > 0;
    }

    // must assign a slot number to each of the slots used by the GUI.
    // For this container, we can see both the tile inventory's slots as well as the player inventory slots and the hotbar.
    // Each time we add a Slot to the container, it automatically increases the slotIndex, which means
    //  0 - 26 = player inventory slots (which map to the InventoryPlayer slot numbers 9 - 35)
    //  27 - 35 = hotbar slots (which map to the InventoryPlayer slot numbers 0 - 8)
    //  36 - 41 = TileInventory slots, which map to our TileEntity slot numbers 0 - 5)

	@Override
	public ItemStack m_7648_(Player playerIn, int pIndex) {
		// Quick-move from the player slots (0 to 35) goes into the machine slots (36 to 41). From
		// the machine slots it goes into the player slots. Any other index returns an empty stack.
		Slot sourceSlot = f_38839_.get(pIndex);

        // An empty slot returns ItemStack.EMPTY, which tells the caller to stop repeating the
        // move.
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;
        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy is returned so the caller sees what was in the slot before the merge shrank
        // sourceStack.
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // Check if the slot clicked is one of the vanilla container slots
        if (pIndex < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            // This is a vanilla container slot so merge the stack into the tile inventory
            if (!m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false))
            {
                return ItemStack.f_41583_;
            }
        } else if (pIndex < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            // This is a TE slot so merge the stack into the players inventory
            if (!m_38903_(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) {
            	
                return ItemStack.f_41583_;
            }
        } else {
                    return ItemStack.f_41583_;
        }
        // If stack size == 0 (the entire stack was moved) set slot contents to empty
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
		// Closes the menu once the player moves too far away or the block at that position is no
		// longer the soul table.
		return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, InitBlocks.SOUL_TABLE.get());
	}
	
	private void addPlayerInventory(Inventory playerInventory) {
	       for (int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; ++i) {
	           for (int l = 0; l < PLAYER_INVENTORY_COLUMN_COUNT; ++l) {
	               // Inventory index l + i*9 + 9 skips the hotbar indices 0 to 8, e.g. row 1,
	               // column 2 gives index 20.
	               this.m_38897_(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
	           }
	       }
	   }

	private void addPlayerHotbar(Inventory playerInventory) {
	       for (int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
	           this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
	       }
	   }
}
