/*
 * Runs a table block that turns listed items into a soul count, then spends souls and tagged
 * effect items to build a stock of effect souls bound to one mob effect. Once that stock is full
 * and an infuse recipe matches the six slots with the same effect, it crafts the result into slot
 * 5. tick drives the work each game tick: it advances crafting, drops the effect when effect souls
 * are 0, then runs fillSouls and fillEffectSouls. SoulTableMenu sees the ten counters through the
 * ContainerData view. The inventory is offered as an item-handler capability from onLoad until
 * invalidateCaps.
 */
package com.taltetro.ostrea.BlockEntities;

import com.taltetro.ostrea.GUIs.Menus.SoulTableMenu;
import com.taltetro.ostrea.Init.InitBlockEntities;
import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Init.InitTags;
import com.taltetro.ostrea.Recipes.InfuseRecipes;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SoulTableBlockEntity extends BlockEntity implements MenuProvider
{
    /**
     * How many souls one input item in slot 0 yields, and the item placed in slot 1 when it is
     * used; a null remainder skips the slot 1 check and output.
     */
    public record SoulData(int souls, @Nullable Item remainder)
    {}
    
    /**
     * Lookup table that fillSouls uses to turn slot 0 items into souls; items not listed as keys
     * are ignored and reset soul progress.
     */
    private static final Map<Item, SoulData> SOULS = new HashMap<>();
    static
    {
        // Each entry is used up one at a time. For example, the 16-soul entry raises souls from 50
        // to 64 at once, because the result is capped at maxSouls.
        SOULS.put(Items.f_42612_, new SoulData(2, Items.f_42590_));
        SOULS.put(Items.f_42690_, new SoulData(4, Items.f_42517_));
        SOULS.put(Items.f_42437_, new SoulData(16, Items.f_42436_));
    }
    
    /**
     * Index view of the counters below, handed to the menu so its screen can read and set them.
     */
    private final ContainerData data;
    /**
     * Ticks spent on the current craft; crafting happens when this reaches maxProgress, so a craft
     * takes 1200 ticks at the default.
     */
    private int progress = 0;
    private int maxProgress = 1200;
    private int souls = 0;
    /**
     * Cap on stored souls; fillSouls stops consuming slot 0 once souls reach it.
     */
    private int maxSouls = 64;
    private int effectSouls = 0;
    /**
     * Crafting requires effectSouls to equal this exactly, so four effect items at 16 each fill
     * the default of 64.
     */
    private int maxEffectSouls = 64;
    private int soulsProgress = 0;
    /**
     * Ticks needed to consume one slot 0 item. At 10 ticks per item, filling 64 souls from empty
     * with 2-soul items takes 32 items and 320 ticks.
     */
    private int maxSoulsProgress = 10;
    private int effectSoulsProgress = 0;
    /**
     * Ticks needed to consume one effect item from slot 2; each one costs 16 souls.
     */
    private int maxEffectSoulsProgress = 300;
    /**
     * Effect the stored effect souls belong to, or null when none is latched; saved under its
     * registry key.
     */
    private MobEffect effect;
    
    /**
     * Stays empty until onLoad, so getCapability hands out no handler before the block entity is
     * loaded.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    /**
     * Six slots: 0 soul input, 1 soul remainder output, 2 effect item input, 3 statusfer output,
     * and 4 and 5 used by the recipe, with 5 also taking the result.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(6)
    {
        @Override
        protected void onContentsChanged(int slot)
        {
            // When the level's f_46443_ flag is false, it passes the position and the unchanged
            // state with flag 3, so changed contents reach watchers and the renderer.
            if (!SoulTableBlockEntity.this.f_58857_.f_46443_)
                SoulTableBlockEntity.this.f_58857_.m_7260_(SoulTableBlockEntity.this.f_58858_, SoulTableBlockEntity.this.m_58900_(), SoulTableBlockEntity.this.m_58900_(), 3);
            SoulTableBlockEntity.this.m_6596_();
        }
    };
    
    public SoulTableBlockEntity(BlockPos pos, BlockState state)
    {
        super(InitBlockEntities.SOUL_TABLE_BE.get(), pos, state);
        // Maps indices 0 to 9 onto value and maximum pairs: crafting, souls, effect souls, soul
        // fill, then effect fill. The menu must use the same order.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index)
            {
                // Unknown indices read as 0 rather than throwing.
                return switch(index)
                        {
                            case 0 -> SoulTableBlockEntity.this.progress;
                            case 1 -> SoulTableBlockEntity.this.maxProgress;
                            case 2 -> SoulTableBlockEntity.this.souls;
                            case 3 -> SoulTableBlockEntity.this.maxSouls;
                            case 4 -> SoulTableBlockEntity.this.effectSouls;
                            case 5 -> SoulTableBlockEntity.this.maxEffectSouls;
                            case 6 -> SoulTableBlockEntity.this.soulsProgress;
                            case 7 -> SoulTableBlockEntity.this.maxSoulsProgress;
                            case 8 -> SoulTableBlockEntity.this.effectSoulsProgress;
                            case 9 -> SoulTableBlockEntity.this.maxEffectSoulsProgress;
                            default -> 0;
                        };
            }
            
            @Override
            public void m_8050_(int index, int value)
            {
                // Unknown indices are ignored, so a write outside 0 to 9 changes nothing.
                switch (index) {
                    case 0 -> SoulTableBlockEntity.this.progress = value;
                    case 1 -> SoulTableBlockEntity.this.maxProgress = value;
                    case 2 -> SoulTableBlockEntity.this.souls = value;
                    case 3 -> SoulTableBlockEntity.this.maxSouls = value;
                    case 4 -> SoulTableBlockEntity.this.effectSouls = value;
                    case 5 -> SoulTableBlockEntity.this.maxEffectSouls = value;
                    case 6 -> SoulTableBlockEntity.this.soulsProgress = value;
                    case 7 -> SoulTableBlockEntity.this.maxSoulsProgress = value;
                    case 8 -> SoulTableBlockEntity.this.effectSoulsProgress = value;
                    case 9 -> SoulTableBlockEntity.this.maxEffectSoulsProgress = value;
                };
            }
            
            @Override
            public int m_6499_()
            {
                // Must match the number of cases in the getter and setter above.
                return 10;
            }
        };
    }
    
    @Override
    public Component m_5446_()
    {
        return Component.m_237115_("block.ostrea.soul_table");
    }
    
    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player)
    {
        // Passes the shared data view, so the menu reads live counters instead of a copy.
        return new SoulTableMenu(id, playerInventory, this, this.data);
    }
    
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The handler is returned for every side, including null.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
            return lazyItemHandler.cast();
        return super.getCapability(cap, side);
    }
    
    @Override
    public void onLoad()
    {
        super.onLoad();
        // Created here rather than in the constructor, so the capability exists only once the
        // block entity is in a level.
        this.lazyItemHandler = LazyOptional.of(() -> this.itemHandler);
    }
    
    @Override
    public void invalidateCaps()
    {
        super.invalidateCaps();
        // Invalidating lets holders of the capability know the handler is no longer valid after
        // the block entity goes away.
        this.lazyItemHandler.invalidate();
    }
    
    public void drops()
    {
        // Copies all six slots into a plain container so Containers.m_19002_ can take them at the
        // block position.
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++)
        {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }
    
    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);
        // Only the current values are written; every max field returns to its initializer value on
        // load.
        tag.m_128365_("inventory", this.itemHandler.serializeNBT());
        tag.m_128405_("soul_table.progress", this.progress);
        tag.m_128405_("soul_table.souls", this.souls);
        tag.m_128405_("soul_table.effect_souls", this.effectSouls);
        tag.m_128405_("soul_table.souls_progress", this.soulsProgress);
        tag.m_128405_("soul_table.effect_souls_progress", this.effectSoulsProgress);
        // The effect is stored as its registry name; with no effect, the key is left out, which
        // the load method reads as null.
        if (this.effect != null)
            tag.m_128359_("soul_table.effect", ForgeRegistries.MOB_EFFECTS.getKey(this.effect).toString());
    }
    
    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);
        // The inventory is read only if present, while missing int keys read as 0, so an empty tag
        // resets every counter.
        if (tag.m_128441_("inventory"))
            this.itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        this.progress = tag.m_128451_("soul_table.progress");
        this.souls = tag.m_128451_("soul_table.souls");
        this.effectSouls = tag.m_128451_("soul_table.effect_souls");
        this.soulsProgress = tag.m_128451_("soul_table.souls_progress");
        this.effectSoulsProgress = tag.m_128451_("soul_table.effect_souls_progress");
        // A tag without the key clears the effect, so a client follows the server clearing it.
        if (tag.m_128441_("soul_table.effect"))
            this.effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(tag.m_128461_("soul_table.effect")));
        else
            this.effect = null;
    }
    
    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_()
    {
        // Builds the client update packet from this block entity.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    
    @Override
    public CompoundTag m_5995_()
    {
        // Client sync data is whatever m_187482_ builds.
        return this.m_187482_();
    }
    
    public @Nullable MobEffect getEffect()
    {
        return this.effect;
    }
    
    public ItemStack getRenderMainItem()
    {
        // Slot 5 holds the recipe input and then its result, so the renderer shows the item being
        // infused.
        return this.itemHandler.getStackInSlot(5);
    }
    
    public ItemStack getRenderStatusferItem()
    {
        // Slot 2 is the effect-item input used by fillEffectSouls.
        return this.itemHandler.getStackInSlot(2);
    }
    
    /**
     * Order matters: crafting runs before the effect is cleared and before new souls are added, so
     * a craft in this tick uses the counters from the previous tick.
     */
    public void tick(Level level, BlockPos pos, BlockState state)
    {
        if (this.hasRecipe())
        {
            // The counter moves only while hasRecipe stays true. Any tick without a match resets
            // it to 0, so an interrupted craft starts over.
            this.progress++;
            this.spawnParticles();
            m_155232_(this.f_58857_, pos, state);
            // At the default of 1200, the craft fires on the 1200th consecutive matching tick.
            if (this.progress >= this.maxProgress)
            {
                this.craftItem(level, pos);
                this.progress = 0;
            }
        }
        else
        {
            this.progress = 0;
        }
        
        // An empty effect stock frees the table to latch a new effect in fillEffectSouls.
        if (this.effectSouls == 0)
            this.effect = null;
        
        this.fillSouls();
        this.fillEffectSouls();
        
        m_155232_(this.f_58857_, pos, state);
    }
    
    private void craftItem(Level level, BlockPos pos)
    {
        // The recipe is looked up again here because slots may differ from the hasRecipe check.
        Optional<InfuseRecipes> recipe = this.getCurrentRecipe();
        if (recipe.isEmpty())
            return;
        // The result comes from the recipe's own method given the level's m_9598_ value, not from
        // the slots.
        ItemStack result = recipe.get().m_8043_(this.f_58857_.m_9598_());
        this.effect = recipe.get().getEffect();
        
        // One item is taken from each of slots 4 and 5 before the result is put into slot 5, so
        // the result replaces the used input.
        this.itemHandler.extractItem(4, 1, false);
        this.itemHandler.extractItem(5, 1, false);
        this.itemHandler.setStackInSlot(5, result);
        // Crafting spends the whole effect stock, so the next craft needs the stock built up to
        // the max again.
        this.effectSouls = 0;
        
        level.m_5594_(null, pos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1f, 1f);
        
        this.m_6596_();
    }
    
    private boolean hasRecipe()
    {
        Optional<InfuseRecipes> recipe = this.getCurrentRecipe();
        
        if (recipe.isEmpty())
            return false;
        
        // The effect comparison is by reference, so the latched effect must be the same registry
        // object the recipe returns, and the stock must be exactly full.
        return this.effect == recipe.get().getEffect() && this.effectSouls == this.maxEffectSouls;
    }
    
    private Optional<InfuseRecipes> getCurrentRecipe()
    {
        // The slots are copied into a container because the recipe manager matches against a
        // container, not the item handler.
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots() ; i++)
        {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        // Returns the first infuse recipe the level's recipe manager finds for these slots, or an
        // empty Optional.
        return this.f_58857_.m_7465_().m_44015_(InfuseRecipes.Type.INSTANCE, inventory, this.f_58857_);
    }
    
    /**
     * Adds souls from slot 0 one item per maxSoulsProgress ticks. Every blocked path resets
     * soulsProgress to 0, so a partial count is never kept across a stall.
     */
    private void fillSouls()
    {
        if (this.souls < this.maxSouls)
        {
            ItemStack stack = this.itemHandler.getStackInSlot(0);
            // Item identity is the only key; stack count and tags are ignored.
            if (SOULS.containsKey(stack.m_41720_()))
            {
                int itemSouls = SOULS.get(stack.m_41720_()).souls();
                Item itemRemainder = SOULS.get(stack.m_41720_()).remainder();
                
                // Goes ahead when the item has no remainder, slot 1 is empty, or slot 1 holds the
                // same item with room for one more. A different item or a full stack in slot 1
                // blocks it.
                if (!(itemRemainder != null && !this.itemHandler.getStackInSlot(1).m_41619_() && (this.itemHandler.getStackInSlot(1).m_41720_() != itemRemainder || this.itemHandler.getStackInSlot(1).m_41613_() >= this.itemHandler.getStackInSlot(1).m_41741_())))
                {
                    this.soulsProgress++;
                    if (this.soulsProgress >= this.maxSoulsProgress)
                    {
                        this.itemHandler.extractItem(0, 1, false);
                        // Capped at maxSouls, so souls above the cap are lost. At 60 souls a
                        // 16-soul item gives 64, not 76.
                        this.souls = Math.min(this.maxSouls, this.souls + itemSouls);
                        this.soulsProgress = 0;
                        if (itemRemainder != null)
                        {
                            ItemStack stackRemainder = new ItemStack(itemRemainder, 1);
                            // The check above guarantees an empty slot or a matching stack with
                            // room, so growing by one cannot pass the max stack size.
                            if (this.itemHandler.getStackInSlot(1).m_41619_())
                                this.itemHandler.setStackInSlot(1, stackRemainder);
                            else
                                this.itemHandler.getStackInSlot(1).m_41769_(1);
                        }
                    }
                }
                else
                {
                    this.soulsProgress = 0;
                }
            }
            else
            {
                this.soulsProgress = 0;
            }
        }
        else
        {
            this.soulsProgress = 0;
        }
    }
    
    /**
     * Turns 16 souls and one effect item from slot 2 into 16 effect souls, one item per
     * maxEffectSoulsProgress ticks, and puts a statusfer in slot 3 for each. Every failed
     * condition resets effectSoulsProgress to 0.
     */
    private void fillEffectSouls()
    {
        // Requires at least 16 souls, so the subtraction below cannot go negative.
        if (this.effectSouls < this.maxEffectSouls && this.souls >= 16)
        {
            ItemStack statusferInput = this.itemHandler.getStackInSlot(2);
            // Only items in the EFFECT_STATUSFERS item tag are accepted; others reset progress.
            if (statusferInput.m_204117_(InitTags.Items.EFFECT_STATUSFERS))
            {
                // The effect is read as a registry-name string under the stack's effect key; a
                // name the registry can't resolve gives null and resets progress.
                CompoundTag tag = statusferInput.m_41784_();
                if (tag.m_128441_("effect"))
                {
                    String effectString = tag.m_128461_("effect");
                    MobEffect mobEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectString));
                    if (mobEffect != null)
                    {
                        // The first valid effect item latches the table's effect. After that, only
                        // items carrying the same effect advance progress, while slot 3 can take the
                        // statusfer, until effectSouls drops back to 0 and tick clears the effect.
                        if (this.effect == null)
                        {
                            this.effect = mobEffect;
                            this.m_6596_();
                            if (!this.f_58857_.f_46443_)
                                this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
                        }
                        
                        // Simulated insert: an empty remainder means one statusfer would fit in
                        // slot 3. Nothing is placed until the item is consumed.
                        if (mobEffect == this.effect && this.itemHandler.insertItem(3, new ItemStack(InitItems.STATUSFER.get()), true).m_41619_())
                        {
                            this.effectSoulsProgress++;
                            if (this.effectSoulsProgress >= this.maxEffectSoulsProgress)
                            {
                                this.itemHandler.extractItem(2, 1, false);
                                // The cost is fixed at 16 souls per item.
                                this.souls -= 16;
                                // Capped at maxEffectSouls. With the default of 64, four items
                                // fill the stock in 1200 ticks and use 64 souls.
                                this.effectSouls = Math.min(this.maxEffectSouls, this.effectSouls + 16);
                                this.effectSoulsProgress = 0;
                                
                                ItemStack statusfer = new ItemStack(InitItems.STATUSFER.get());
                                // The check above leaves slot 3 empty or holding statusfers
                                // with room for one more.
                                if (this.itemHandler.getStackInSlot(3).m_41619_())
                                    this.itemHandler.setStackInSlot(3, statusfer);
                                else
                                    this.itemHandler.getStackInSlot(3).m_41769_(1);
                            }
                        }
                        else
                        {
                            this.effectSoulsProgress = 0;
                        }
                    }
                    else
                    {
                        this.effectSoulsProgress = 0;
                    }
                }
                else
                {
                    this.effectSoulsProgress = 0;
                }
            }
            else
            {
                this.effectSoulsProgress = 0;
            }
        }
        else
        {
            this.effectSoulsProgress = 0;
        }
    }
    
    /**
     * Spawns particles only on the server, which sends them to clients, and only while a recipe
     * matches.
     */
    private void spawnParticles()
    {
        if (this.f_58857_ == null)
            return;
        
        if (this.f_58857_ instanceof ServerLevel serverLevel)
        {
            RandomSource random = this.f_58857_.f_46441_;
            
            double centerX = this.f_58858_.m_123341_() + 0.5;
            double centerY = this.f_58858_.m_123342_() + 1;
            double centerZ = this.f_58858_.m_123343_() + 0.5;
            
            // Three particles per tick, centred half a block in from the corner and one block up
            // from the block's base.
            for (int i = 0; i < 3; i++)
            {
                // Each offset falls between minus and plus one half, so particles spread over a
                // one-block cube around that point.
                double offsetX = (random.m_188500_() - 0.5) * 1.0;
                double offsetY = (random.m_188500_() - 0.5) ;
                double offsetZ = (random.m_188500_() - 0.5) * 1.0;
                
                // Calculate particle position
                double x = centerX + offsetX;
                double y = centerY + offsetY;
                double z = centerZ + offsetZ;
                
                // Calculate velocity towards the block center
                double velocityX = (centerX - x) * 0.1;
                // Upward speed is constant. Horizontal speed points back toward the centre: an
                // offset of 0.3 gives an x velocity of minus 0.03.
                double velocityY = 0.1;
                double velocityZ = (centerZ - z) * 0.1;
                
                // A count of 0 with the velocity values passed as offsets makes them act as
                // direction, with the final argument as speed. Horizontal drift pulls inward at
                // 0.1 of the offset.
                serverLevel.m_8767_(ParticleTypes.f_123809_, x, y, z, 0, velocityX, velocityY, velocityZ, 1.0);
            }
        }
    }
}
