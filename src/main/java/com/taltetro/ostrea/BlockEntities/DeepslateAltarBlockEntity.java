package com.taltetro.ostrea.BlockEntities;

import com.taltetro.ostrea.Init.InitBlockEntities;
import com.taltetro.ostrea.Recipes.AbstractCultRecipes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Central altar of the ritual: its item plus the items on four nacre altars form an
 * AbstractCultRecipes input.
 */
public class DeepslateAltarBlockEntity extends NacreAltarBlockEntity {
    // Slots 1 to 4 of the ritual, in this order.
    private static final Direction[] SIDES = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    /**
     * Uses DEEPSLATE_ALTAR_BE, so the side check below never takes this altar for a nacre altar.
     */
    public DeepslateAltarBlockEntity(BlockPos pPos, BlockState pState) {
        super(InitBlockEntities.DEEPSLATE_ALTAR_BE.get(), pPos, pState);
    }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // The nacre altars stand two blocks away on each side; a missing one stops the ritual.
        NacreAltarBlockEntity[] altars = new NacreAltarBlockEntity[4];
        SimpleContainer inventory = new SimpleContainer(5);
        inventory.m_6836_(0, this.getItem());
        for (int i = 0; i < 4; i++) {
            BlockEntity blockEntity = level.m_7702_(pos.m_5484_(SIDES[i], 2));
            // The exact type test keeps another deepslate altar from standing in as a side altar,
            // since it is also a NacreAltarBlockEntity.
            if (!(blockEntity instanceof NacreAltarBlockEntity altar) || altar.m_58903_() != InitBlockEntities.NACRE_ALTAR_BE.get())
                return;
            altars[i] = altar;
            inventory.m_6836_(i + 1, altar.getItem());
        }

        Optional<AbstractCultRecipes> recipe = level.m_7465_().m_44015_(AbstractCultRecipes.Type.INSTANCE, inventory, level);
        if (recipe.isEmpty())
            return;
        // The centre item is replaced by the result, not shrunk, and all four side items are
        // cleared. This happens on any tick the five items match.
        this.setItem(recipe.get().m_8043_(level.m_9598_()));
        for (NacreAltarBlockEntity altar : altars)
            altar.setItem(ItemStack.f_41583_);
        level.m_5594_(null, pos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1f, 1f);
    }
}
