/*
 * Verifies that using the oyster and soul table blocks opens their container screens and that one
 * render draws the expected texture blits. The use helper clears the current screen and calls the
 * block's use method with a player holding the given stack. Only if a container screen opened does
 * it render that screen once into a GuiGraphics that records each blit. Comparing the recorded
 * list pins down both the background placement and the bar sizes taken from block entity data.
 */
package com.taltetro.ostrea.GUIs;

import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.GUIs.Screens.OysterScreen;
import com.taltetro.ostrea.Init.InitBlocks;
import com.taltetro.ostrea.Init.InitItems;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;
import standin.Host;

class ScreensTest {
    private static final ResourceLocation OYSTER = new ResourceLocation("ostrea", "textures/gui/oyster.png"), TABLE = new ResourceLocation("ostrea", "textures/gui/soul_table.png");

    private static List<Blit> use(ServerLevel level, Block block, BlockPos pos, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // Clearing the screen first keeps a screen left by an earlier call from passing for one
        // opened now; if none opens, null is returned.
        Minecraft.m_91087_().f_91080_ = null;
        block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        if (!(Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen<?> screen)) return null;
        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, 0, 0, 0);
        return g.blits;
    }

    @Test
    void knifeOpensTheOysterScreenWhichBlitsItsCentredBackground() {
        Host.start();
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 1, 0);
        level.m_7731_(pos, InitBlocks.OYSTER.get().m_49966_(), 3);
        // An empty hand opens nothing; the shellfish knife opens the oyster screen.
        assertNull(use(level, InitBlocks.OYSTER.get(), pos, ItemStack.f_41583_));
        // Centring puts the 176 by 166 background at 72, 37, which fits a 320 by 240 window: (320
        // − 176) / 2 = 72 and (240 − 166) / 2 = 37.
        assertEquals(List.of(new Blit(OYSTER, 72, 37, 0, 0, 176, 166)), use(level, InitBlocks.OYSTER.get(), pos, new ItemStack(InitItems.SHELLFISH_KNIFE.get())));
        assertInstanceOf(OysterScreen.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void soulTableScreenDrawsBarsScaledFromTheSyncedData() {
        Host.start();
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 1, 0), idle = new BlockPos(5, 1, 0);
        level.m_7731_(pos, InitBlocks.SOUL_TABLE.get().m_49966_(), 3);
        level.m_7731_(idle, InitBlocks.SOUL_TABLE.get().m_49966_(), 3);
        // The tag is loaded into the block entity at pos only; idle gets no data, so its screen
        // shows the zero case.
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("soul_table.progress", 600);
        tag.m_128405_("soul_table.souls", 32);
        tag.m_128405_("soul_table.souls_progress", 5);
        tag.m_128405_("soul_table.effect_souls", 48);
        tag.m_128405_("soul_table.effect_souls_progress", 150);
        tag.m_128359_("soul_table.effect", "minecraft:regeneration");
        level.m_7702_(pos).m_142466_(tag);
        // Bars grow up from y 112 with v counted back from 230: souls 32 gives y 112 − 32 = 80 and
        // v 198, effect souls 48 gives y 64 and v 182. The idle table draws zero-height bars at y
        // 112, a zero-width blit at 149, 53, and no blit at 209, 67.
        assertEquals(List.of(new Blit(TABLE, 72, 37, 0, 0, 176, 166), new Blit(TABLE, 209, 67, 176, 8, 8, 13), new Blit(TABLE, 142, 80, 0, 198, 4, 32),
                new Blit(TABLE, 121, 72, 184, 8, 8, 8), new Blit(TABLE, 174, 64, 4, 182, 4, 48), new Blit(TABLE, 149, 53, 176, 0, 11, 8)), use(level, InitBlocks.SOUL_TABLE.get(), pos, ItemStack.f_41583_));
        assertEquals(List.of(new Blit(TABLE, 72, 37, 0, 0, 176, 166), new Blit(TABLE, 142, 112, 0, 230, 4, 0),
                new Blit(TABLE, 121, 72, 184, 8, 8, 0), new Blit(TABLE, 174, 112, 0, 230, 4, 0), new Blit(TABLE, 149, 53, 176, 0, 0, 8)), use(level, InitBlocks.SOUL_TABLE.get(), idle, ItemStack.f_41583_));
    }
}
