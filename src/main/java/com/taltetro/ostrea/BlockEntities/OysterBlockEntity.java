/*
 * Grows pearls from the irritant in slot 0, optionally with extra ingredients in slots 4 and 5,
 * into the output slots 1 to 3. The server-side tick looks up a matching recipe, finds an output
 * slot that can take the whole result, and counts progress up to 200 ticks before consuming inputs
 * and inserting the result. The six-slot handler is shared with OysterMenu through the item
 * handler capability and copied into a SimpleContainer for recipe matching and for spilling on
 * removal. Progress and inventory are saved together.
 */
package com.taltetro.ostrea.BlockEntities;

import com.taltetro.ostrea.GUIs.Menus.OysterMenu;
import com.taltetro.ostrea.Init.InitBlockEntities;
import com.taltetro.ostrea.Recipes.ExtendedPearlizationRecipes;
import com.taltetro.ostrea.Recipes.PearlizationRecipes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Oyster that grows pearls: slot 0 is the irritant, slots 4 and 5 extra ingredients, slots 1 to 3
 * the outputs.
 */
public class OysterBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Ticks of growth so far; it only climbs while some recipe matches and has room, and returns
     * to 0 after each craft.
     */
    private int progress = 0;
    private final int maxProgress = 200;

    /**
     * Stays the empty optional until onLoad runs, so capability lookups before then, such as
     * OysterMenu's ifPresent, find no handler.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    private final ItemStackHandler itemHandler = new ItemStackHandler(6) {
        @Override
        protected void onContentsChanged(int slot) {
            // Any slot change marks the block entity dirty so the inventory is saved.
            OysterBlockEntity.this.m_6596_();
        }
    };

    public OysterBlockEntity(BlockPos pos, BlockState state) {
        this(InitBlockEntities.OYSTER_BE.get(), pos, state);
    }

    protected OysterBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public Component m_5446_() {
        // The title shown in the menu is the block's own name, so the plain and mechanical oyster
        // each show their block's name.
        return this.m_58900_().m_60734_().m_49954_();
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        return new OysterMenu(id, playerInventory, this);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Only the item capability is served, and it ignores the side: every face reaches all six
        // slots.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
            return lazyItemHandler.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        this.lazyItemHandler = LazyOptional.of(() -> this.itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating lets holders of the optional drop their reference to the handler when the
        // block entity goes away.
        this.lazyItemHandler.invalidate();
    }

    public void drops() {
        Containers.m_19002_(this.f_58857_, this.f_58858_, this.getInventory());
    }

    private SimpleContainer getInventory() {
        // Sized from the handler, so the container always has the same six indices as the oyster
        // slots and recipes can read slot 4 and 5 directly.
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        return inventory;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("inventory", this.itemHandler.serializeNBT());
        tag.m_128405_("oyster.progress", this.progress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Inventory is read only when the key exists, so a tag without it keeps the empty handler;
        // progress falls back to 0 when absent.
        if (tag.m_128441_("inventory"))
            this.itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        this.progress = tag.m_128451_("oyster.progress");
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        Optional<Recipe<SimpleContainer>> recipe = this.getCurrentRecipe(level);
        // The result is simulated into slots 1 to 3; -1 means no recipe or no slot has room.
        int output = recipe.isPresent() ? this.getOutputSlot(recipe.get().m_8043_(level.m_9598_())) : -1;
        if (output < 0) {
            // Progress resets when no recipe matches or no output slot takes the result.
            this.progress = 0;
            return;
        }
        // Progress is tied to "some recipe matches", not to which one, so swapping inputs for
        // another valid recipe keeps the count.
        this.progress++;
        m_155232_(level, pos, state);
        // With maxProgress 200 the first matching tick sets progress to 1, so the craft happens on
        // the 200th consecutive matching tick.
        if (this.progress >= this.maxProgress) {
            // Each used input loses one item.
            this.itemHandler.extractItem(0, 1, false);
            if (recipe.get() instanceof ExtendedPearlizationRecipes) {
                this.itemHandler.extractItem(4, 1, false);
                this.itemHandler.extractItem(5, 1, false);
            }
            // The slot chosen above still fits because nothing changed the handler between the
            // simulated and the real insert in this tick.
            this.itemHandler.insertItem(output, recipe.get().m_8043_(level.m_9598_()), false);
            this.progress = 0;
        }
    }

    // First of slots 1 to 3 that takes the whole result, or -1.
    private int getOutputSlot(ItemStack result) {
        for (int i = 1; i <= 3; i++) {
            // Simulated insert: an empty remainder means the whole stack fits. A result that fits
            // only partly is rejected for that slot.
            if (this.itemHandler.insertItem(i, result, true).m_41619_())
                return i;
        }
        return -1;
    }

    private Optional<Recipe<SimpleContainer>> getCurrentRecipe(Level level) {
        SimpleContainer inventory = this.getInventory();
        // Extended recipes (slots 0, 4 and 5) win over plain ones (slot 0).
        Optional<Recipe<SimpleContainer>> recipe = level.m_7465_().m_44015_(ExtendedPearlizationRecipes.Type.INSTANCE, inventory, level).map(r -> r);
        if (recipe.isEmpty())
            recipe = level.m_7465_().m_44015_(PearlizationRecipes.Type.INSTANCE, inventory, level).map(r -> r);
        return recipe;
    }
}
