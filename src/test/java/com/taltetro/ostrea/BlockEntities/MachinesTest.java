/*
 * Exercises the machines on a fresh server level and player for each test: the oyster and
 * mechanical oyster turning inputs into receptacle pearls over 200 ticks, the deepslate altar
 * ritual, and the soul table's soul, effect and infusion counters. Each test places a block at
 * pos, drives it by writing into its item handler or through the opened menu, advances time with
 * tick, and checks slots, light, sounds or dropped entities. Two tests copy a saved tag into a
 * second level to show that timed progress survives a reload.
 */
package com.taltetro.ostrea.BlockEntities;

import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Blocks.MechanicalOysterBlock;
import com.taltetro.ostrea.GUIs.Menus.OysterMenu;
import com.taltetro.ostrea.GUIs.Menus.SoulTableMenu;
import com.taltetro.ostrea.Init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;
import standin.Host;

class MachinesTest {
    static { Host.start(); }
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos pos = new BlockPos(0, 1, 0);

    /**
     * Sets the block's default state at pos with flag 3 and returns its block entity's item
     * handler, or null if none is present; the one-element array lets the lambda hand the value
     * out.
     */
    private IItemHandler place(ServerLevel l, Block block) {
        l.m_7731_(pos, block.m_49966_(), 3);
        IItemHandler[] h = {null};
        l.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(x -> h[0] = x);
        return h[0];
    }

    private void tick(ServerLevel l, int n) { for (int i = 0; i < n; i++) l.tick(); }

    /**
     * Uses the block at pos with an empty main hand on its top face, which is how these tests open
     * machine menus.
     */
    private InteractionResult use() {
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        return level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, pos, false));
    }

    @Test
    void oysterPearlizesPlainAndExtendedRecipesAndKeepsProgress() {
        IItemHandler h = place(level, InitBlocks.OYSTER.get());
        h.setStackInSlot(0, new ItemStack(InitItems.ARAGONITE_SHARD_ITEM.get(), 2));
        h.setStackInSlot(1, new ItemStack(InitItems.NACRE.get(), 1));
        // A pearlization takes 200 ticks: after 199 the two shards are untouched, and the tag
        // saved here holds the almost finished progress.
        tick(level, 199);
        assertEquals(2, h.getStackInSlot(0).m_41613_());
        CompoundTag saved = level.m_7702_(pos).m_187482_();
        tick(level, 1);
        assertEquals(1, h.getStackInSlot(0).m_41613_());
        assertTrue(h.getStackInSlot(2).m_150930_(InitItems.RECEPTACLE_PEARL.get()));

        ServerLevel other = new ServerLevel();
        IItemHandler loaded = place(other, InitBlocks.OYSTER.get());
        // Loading the tag from tick 199 into a second oyster lets it finish on its first tick, so
        // progress lives in the saved data.
        other.m_7702_(pos).m_142466_(saved);
        tick(other, 1);
        assertTrue(loaded.getStackInSlot(2).m_150930_(InitItems.RECEPTACLE_PEARL.get()));

        h.setStackInSlot(0, new ItemStack(InitItems.RECEPTACLE_PEARL.get(), 2));
        h.setStackInSlot(4, new ItemStack(InitItems.NACRE.get(), 2));
        h.setStackInSlot(5, new ItemStack(InitItems.AXOLOTL_MEMBRANE.get(), 2));
        // With receptacle pearls, nacre in slot 4 and membrane in slot 5, one 200-tick run takes
        // one of each and leaves four items in slot 3.
        tick(level, 200);
        for (int slot : new int[] {0, 4, 5}) assertEquals(1, h.getStackInSlot(slot).m_41613_());
        assertEquals(4, h.getStackInSlot(3).m_41613_());

        h.setStackInSlot(5, ItemStack.f_41583_);
        // With the membrane gone, 400 ticks leave slot 0's pearl in place, so this run needs all
        // three inputs.
        tick(level, 400);
        assertEquals(1, h.getStackInSlot(0).m_41613_());
    }

    @Test
    void mechanicalOysterOpensByHandPearlizesGlowsInWaterAndDrops() {
        IItemHandler h = place(level, InitBlocks.MECHANICAL_OYSTER.get());
        assertEquals(InteractionResult.SUCCESS, use());
        assertInstanceOf(OysterMenu.class, player.f_36096_);
        // The shard goes in through menu slot 36 rather than the handler, and 200 ticks later
        // handler slot 1 holds a receptacle pearl.
        player.f_36096_.f_38839_.get(36).m_5852_(new ItemStack(InitItems.ARAGONITE_SHARD_ITEM.get(), 1));
        tick(level, 200);
        assertTrue(h.getStackInSlot(1).m_150930_(InitItems.RECEPTACLE_PEARL.get()));
        // While waterlogged it gives block light 3; clearing WATERLOGGED drops that to 0.
        assertEquals(3, level.m_45517_(LightLayer.BLOCK, pos));
        level.m_7731_(pos, level.m_8055_(pos).m_61124_(MechanicalOysterBlock.WATERLOGGED, false), 3);
        assertEquals(0, level.m_45517_(LightLayer.BLOCK, pos));
        assertTrue(level.entities.isEmpty());
        // Nothing drops until the block becomes air, and then the pearl is the first entity.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        assertSame(InitItems.RECEPTACLE_PEARL.get(), ((ItemEntity) level.entities.get(0)).m_32055_().m_41720_());
    }

    @Test
    void deepslateAltarRitualNeedsAllFourAltarsAndTheRecipe() {
        level.m_7731_(pos, InitBlocks.DEEPSLATE_ALTAR.get().m_49966_(), 3);
        DeepslateAltarBlockEntity centre = (DeepslateAltarBlockEntity) level.m_7702_(pos);
        centre.setItem(new ItemStack(InitItems.PARCHMENT.get(), 1));
        // Each pass first checks that the parchment is still there, then loads an altar two blocks
        // out with nacre; south gets a deepslate altar, whose block entity is still a
        // NacreAltarBlockEntity.
        for (Direction d : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
            tick(level, 1);
            assertTrue(centre.getItem().m_150930_(InitItems.PARCHMENT.get()));
            level.m_7731_(pos.m_5484_(d, 2), (d == Direction.SOUTH ? InitBlocks.DEEPSLATE_ALTAR : InitBlocks.NACRE_ALTAR).get().m_49966_(), 3);
            ((NacreAltarBlockEntity) level.m_7702_(pos.m_5484_(d, 2))).setItem(new ItemStack(InitItems.NACRE.get(), 1));
        }
        tick(level, 1);
        // All four positions are filled yet nothing changes, so a deepslate altar does not count
        // toward the ring.
        assertTrue(centre.getItem().m_150930_(InitItems.PARCHMENT.get()));
        level.m_7731_(pos.m_5484_(Direction.SOUTH, 2), InitBlocks.NACRE_ALTAR.get().m_49966_(), 3);
        ((NacreAltarBlockEntity) level.m_7702_(pos.m_5484_(Direction.SOUTH, 2))).setItem(new ItemStack(InitItems.NACRE.get(), 1));
        // Once south is a nacre altar, the next tick turns the parchment into a golden horn,
        // empties every ring altar and plays a sound.
        tick(level, 1);
        assertTrue(centre.getItem().m_150930_(InitItems.GOLDEN_HORN.get()));
        for (Direction d : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST})
            assertTrue(((NacreAltarBlockEntity) level.m_7702_(pos.m_5484_(d, 2))).getItem().m_41619_());
        assertFalse(level.sounds.isEmpty());
    }

    @Test
    void soulTableFillsSoulsAndEffectThenInfuses() {
        IItemHandler h = place(level, InitBlocks.SOUL_TABLE.get());
        BlockEntity be = level.m_7702_(pos);
        assertEquals(InteractionResult.SUCCESS, use());
        SoulTableMenu menu = (SoulTableMenu) player.f_36096_;
        // The menu call with index 0 moves the five nacre from inventory slot 9 into handler slot
        // 0, and the call with index 36 sends all five back.
        player.m_150109_().m_6836_(9, new ItemStack(InitItems.NACRE.get(), 5));
        menu.m_7648_(player, 0);
        assertEquals(5, h.getStackInSlot(0).m_41613_());
        menu.m_7648_(player, 36);
        assertTrue(h.getStackInSlot(0).m_41619_());
        assertEquals(5, player.m_150109_().m_8020_(9).m_41613_());

        h.setStackInSlot(0, new ItemStack(Items.f_42612_, 1));
        // Ten ticks of the first fuel show 2 souls. The second fuel gains nothing until slot 1 is
        // emptied, then the count reaches 6 and the fuel leaves its own item in slot 1.
        tick(level, 10);
        assertEquals(2, menu.getScaledSouls());
        h.setStackInSlot(0, new ItemStack(Items.f_42690_, 1));
        tick(level, 10);
        assertEquals(2, menu.getScaledSouls());
        h.setStackInSlot(1, ItemStack.f_41583_);
        tick(level, 10);
        assertEquals(6, menu.getScaledSouls());
        assertTrue(h.getStackInSlot(1).m_150930_(Items.f_42517_));
        h.setStackInSlot(1, ItemStack.f_41583_);
        h.setStackInSlot(0, new ItemStack(Items.f_42437_, 4));
        // Each of the four third fuels adds 16: 6 + 3 × 16 = 54 after 30 ticks, and the fourth
        // would make 70 but the count reads 64, with four returned items in slot 1.
        tick(level, 30);
        assertEquals(54, menu.getScaledSouls());
        tick(level, 10);
        assertEquals(64, menu.getScaledSouls());
        assertEquals(4, h.getStackInSlot(1).m_41613_());

        ItemStack regen = new ItemStack(InitItems.REGENERATION_STATUSFER.get(), 4);
        regen.m_41784_().m_128359_("effect", "minecraft:regeneration");
        h.setStackInSlot(2, regen);
        h.setStackInSlot(4, new ItemStack(InitItems.NACRE.get(), 2));
        h.setStackInSlot(5, new ItemStack(InitItems.STATUSFER.get(), 1));
        // With regeneration statusfers, nacre and a blank statusfer, 300 ticks move 16 souls into
        // the effect counter (64 − 16 = 48) and set the effect to regeneration.
        tick(level, 300);
        assertEquals(16, menu.getScaledEffectSouls());
        assertEquals(48, menu.getScaledSouls());
        assertSame(MobEffects.f_19605_, ((SoulTableBlockEntity) be).getEffect());
        CompoundTag saved = be.m_187482_();
        ServerLevel other = new ServerLevel();
        place(other, InitBlocks.SOUL_TABLE.get());
        other.m_7702_(pos).m_142466_(saved);
        // The reloaded table writes back exactly the tag it was given, so every saved value
        // round-trips.
        assertEquals(saved, other.m_7702_(pos).m_187482_());

        // Slot 3 is emptied before each 300-tick round. Counting the earlier 300 effect ticks,
        // souls are at 0 and the nacre is untouched at tick 2399, and tick 2400 spends one nacre
        // and writes regeneration onto slot 5's statusfer.
        for (int i = 0; i < 3; i++) { h.setStackInSlot(3, ItemStack.f_41583_); tick(level, 300); }
        tick(level, 1199);
        assertEquals(1, h.getStackInSlot(3).m_41613_());
        assertEquals(0, menu.getScaledSouls());
        assertEquals(2, h.getStackInSlot(4).m_41613_());
        tick(level, 1);
        assertEquals(1, h.getStackInSlot(4).m_41613_());
        assertEquals("minecraft:regeneration", h.getStackInSlot(5).m_41783_().m_128461_("effect"));
        assertEquals(0, menu.getScaledEffectSouls());

        h.setStackInSlot(0, new ItemStack(InitItems.NACRE.get(), 1));
        h.setStackInSlot(2, new ItemStack(InitItems.NACRE.get(), 1));
        // All six slots now hold a stack, and breaking the table drops six item entities.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        assertEquals(6, level.entities.size());
    }
}
