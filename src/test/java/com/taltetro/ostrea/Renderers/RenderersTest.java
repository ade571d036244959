/*
 * Tests the client rendering set up by Host. The first test places two altars and a soul table in
 * a ServerLevel, ticks it 365 times and, through the render helper, checks which stacks the
 * block-entity renderers pass to the shared ItemRenderer and the pose used for each. The second
 * checks what client setup registered: menu screens, block render types, axolotl textures,
 * renderers for the metal pearl tips and the vertices the pearl tip renderer emits.
 */
package com.taltetro.ostrea.Renderers;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.taltetro.ostrea.BlockEntities.NacreAltarBlockEntity;
import com.taltetro.ostrea.Init.*;
import com.taltetro.ostrea.Renderers.PearlTips.PearlTipProjectileRenderer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import standin.Host;

class RenderersTest {
    /**
     * Clears the ItemRenderer's shared rendered list, draws be once at partial tick 0 with the
     * renderer registered for its type, and returns that same list; the next call clears it again,
     * so each result must be used before rendering again.
     */
    private static List<ItemRenderer.Rendered> render(BlockEntity be) {
        List<ItemRenderer.Rendered> out = Minecraft.m_91087_().m_91291_().rendered;
        out.clear();
        ((BlockEntityRenderer) Host.start().renderers.blockEntities.get(be.m_58903_()).m_173570_(new BlockEntityRendererProvider.Context())).m_6922_(be, 0, new PoseStack(), null, 0, 0);
        return out;
    }

    /**
     * Expects translate(0.5, y, 0.5), then a scale of 0.5, then a Y rotation in degrees, matched
     * within 1e-5.
     */
    private static void drawn(ItemRenderer.Rendered r, ItemStack stack, double y, int degrees) {
        assertSame(stack.m_41720_(), r.stack().m_41720_());
        assertTrue(new Matrix4f().translate(0.5f, (float) y, 0.5f).scale(0.5f).rotateY((float) Math.toRadians(degrees)).equals(r.pose(), 1e-5f));
    }

    @Test
    void blockEntityRenderersDrawTheirItemsSpinningWithGameTime() {
        Host.start();
        ServerLevel level = new ServerLevel();
        BlockPos nacre = new BlockPos(0, 0, 0), deepslate = new BlockPos(20, 0, 0), table = new BlockPos(40, 0, 0);
        level.m_7731_(nacre, InitBlocks.NACRE_ALTAR.get().m_49966_(), 3);
        level.m_7731_(deepslate, InitBlocks.DEEPSLATE_ALTAR.get().m_49966_(), 3);
        level.m_7731_(table, InitBlocks.SOUL_TABLE.get().m_49966_(), 3);
        for (int i = 0; i < 365; i++) level.tick();
        ItemStack pearl = new ItemStack(InitItems.NACRE.get()), statusfer = new ItemStack(InitItems.STATUSFER.get()), main = new ItemStack(InitItems.PARCHMENT.get());
        // Both altar blocks are expected to carry a NacreAltarBlockEntity and to draw their item
        // the same way.
        for (BlockPos p : List.of(nacre, deepslate)) {
            NacreAltarBlockEntity altar = (NacreAltarBlockEntity) level.m_7702_(p);
            assertTrue(render(altar).isEmpty());
            altar.setItem(pearl.m_41777_());
            assertEquals(1, render(altar).size());
            drawn(render(altar).get(0), pearl, 1.375, 30);
        }
        // Items go in through the item handler capability; if it were absent nothing would be
        // inserted and the size check below would fail.
        level.m_7702_(table).getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> {
            h.insertItem(2, statusfer, false);
            h.insertItem(5, main, false);
        });
        List<ItemRenderer.Rendered> out = render(level.m_7702_(table));
        // Slot 5's item is drawn first, at height 1.0 and turned 30 degrees, then slot 2's at 0.75
        // with no turn.
        assertEquals(2, out.size());
        drawn(out.get(0), main, 1.0, 30);
        drawn(out.get(1), statusfer, 0.75, 0);
    }

    @Test
    void clientSetupRegistersScreensRenderersAndLayers() {
        Host host = Host.start();
        assertTrue(MenuScreens.SCREENS.keySet().containsAll(List.of(InitMenus.OYSTER_MENU.get(), InitMenus.SOUL_TABLE_MENU.get())));
        for (var b : List.of(InitBlocks.ARAGONITE_SHARD, InitBlocks.ARAGONITE_CLUSTER, InitBlocks.CRUSHER)) assertSame(RenderType.m_110463_(), ItemBlockRenderTypes.RENDER_TYPES.get(b.get()));
        var e = host.renderers.entities;
        var ctx = new EntityRendererProvider.Context();
        // For example, MOSSY_AXOLOTL's renderer must report
        // ostrea:textures/entity/mossy_axolotl.png from m_5478_(null).
        for (var a : Map.of(InitEntities.MOSSY_AXOLOTL, "mossy", InitEntities.ANCESTRAL_AXOLOTL, "ancestral").entrySet())
            assertEquals(new ResourceLocation("ostrea", "textures/entity/" + a.getValue() + "_axolotl.png"), ((AxolotlRenderer) e.get(a.getKey().get()).m_174009_(ctx)).m_5478_(null));
        for (var t : List.of(InitEntities.COPPER_PEARL_TIP, InitEntities.IRON_PEARL_TIP, InitEntities.GOLD_PEARL_TIP)) assertInstanceOf(ThrownItemRenderer.class, e.get(t.get()).m_174009_(ctx));
        // Gets one entry per buffer request, the render type's texture, and one per vertex, its x;
        // 25 entries in all, with the pearl tip texture first.
        List<Object> drawn = new ArrayList<>();
        ((PearlTipProjectileRenderer) e.get(InitEntities.PEARL_TIP.get()).m_174009_(ctx)).m_7392_(InitEntities.PEARL_TIP.get().m_20615_(new ServerLevel()), 0, 0, new PoseStack(),
                t -> { drawn.add(t.texture()); return (x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz) -> drawn.add(x); }, 0);
        assertEquals(new ResourceLocation("ostrea", "textures/entity/projectiles/pearl_tip.png"), drawn.get(0));
        assertEquals(25, drawn.size());
    }
}
