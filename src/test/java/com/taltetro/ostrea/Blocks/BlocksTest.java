/*
 * Checks how blocks react to placement, use and removal on a fresh level and player for each test:
 * oyster placement and support, oysters opening only for opener tools, single-item altars, the
 * inscribed block's ink and cleaning cycle, aragonite shapes for each face, the crusher and
 * nacreous resin. Every interaction goes through use, on a hit at the given face. Results are read
 * from block states, item counts and damage, dropped entities, and the per-player list of fired
 * criteria.
 */
package com.taltetro.ostrea.Blocks;

import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.BlockEntities.NacreAltarBlockEntity;
import com.taltetro.ostrea.GUIs.Menus.OysterMenu;
import com.taltetro.ostrea.Init.*;
import java.util.List;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;

class BlocksTest {
    static { Host.start(); }
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos pos = new BlockPos(0, 1, 0);
    final BlockState stone = Blocks.f_50222_.m_49966_(), air = Blocks.f_50016_.m_49966_();

    // Block use (item false) or item use on the block (item true), as the host tries them.
    private InteractionResult use(BlockPos p, Direction face, ItemStack held, boolean item) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockHitResult hit = new BlockHitResult(new Vec3(0, 0, 0), face, p, false);
        return item ? held.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit))
                : level.m_8055_(p).m_60734_().m_6227_(level.m_8055_(p), level, p, player, InteractionHand.MAIN_HAND, hit);
    }

    /**
     * Stacks of the level's item entities in list order; tests clear level.entities between rounds
     * so counts start again from zero.
     */
    private List<ItemStack> dropped() { return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList(); }

    /**
     * True once ostrea:id has been recorded for this player; a player with no record reads as an
     * empty list.
     */
    private boolean fired(String id) { return SimpleCriterionTrigger.FIRED.getOrDefault(player, List.of()).contains(new ResourceLocation("ostrea", id)); }

    @Test
    void oysterTakesWaterAndFacingFromPlacementAndBreaksWithoutSupport() {
        BlockPos dry = new BlockPos(2, 1, 0);
        level.m_7731_(pos.m_7495_(), stone, 3);
        level.m_7731_(dry.m_7495_(), stone, 3);
        level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
        player.m_7678_(0, 0, 0, -90, 0);
        // Both oysters are placed by using the item on top of the stone below. The water at pos
        // makes that oyster waterlogged, and with the rotation set just above it faces west.
        use(pos.m_7495_(), Direction.UP, new ItemStack(InitItems.OYSTER_ITEM.get()), true);
        use(dry.m_7495_(), Direction.UP, new ItemStack(InitItems.OYSTER_ITEM.get()), true);
        assertTrue(level.m_8055_(pos).m_61143_(OysterBlock.WATERLOGGED));
        assertEquals(Direction.WEST, level.m_8055_(pos).m_61143_(OysterBlock.FACING));
        assertFalse(level.m_8055_(dry).m_61143_(OysterBlock.WATERLOGGED));

        // Removing the support does not break the dry oyster at once; it goes on the next level
        // tick and drops its item, while the supported oyster stays.
        level.m_7731_(dry.m_7495_(), air, 3);
        assertTrue(level.m_8055_(dry).m_60713_(InitBlocks.OYSTER.get()));
        level.tick();
        assertSame(air, level.m_8055_(dry));
        assertSame(InitItems.OYSTER_ITEM.get(), dropped().get(0).m_41720_());
        assertTrue(level.m_8055_(pos).m_60713_(InitBlocks.OYSTER.get()));
    }

    @Test
    void oysterOpensOnlyForOpenersAndDropsWhatItHolds() {
        level.m_7731_(pos.m_7495_(), stone, 3);
        level.m_7731_(pos, InitBlocks.OYSTER.get().m_49966_(), 3);
        ItemStack shears = new ItemStack(Items.f_42574_), knife = new ItemStack(InitItems.SHELLFISH_KNIFE.get());
        shears.m_41663_(InitEnchantments.SHELL_OPENER.get(), 1);
        // A non-opener fails, plays the hit sound, opens no menu and fires no criterion.
        assertEquals(FAIL, use(pos, Direction.UP, new ItemStack(InitItems.NACRE.get()), false));
        assertSame(InitSounds.OYSTER_HIT.get(), level.sounds.get(0).sound());
        assertNull(player.f_36096_);
        assertFalse(fired("abstract4"));

        // Shears count as an opener through SHELL_OPENER; opening costs one durability and fires
        // abstract4.
        assertEquals(SUCCESS, use(pos, Direction.UP, shears, false));
        assertEquals(1, shears.m_41773_());
        assertTrue(fired("abstract4"));
        player.f_36096_.f_38839_.get(36).m_5852_(new ItemStack(InitItems.NACRE.get(), 3));
        // With this ability flag on, the knife opens the oyster without losing durability;
        // clearing f_36096_ first shows that a new menu is opened.
        player.m_150110_().f_35937_ = true;
        player.f_36096_ = null;
        assertEquals(SUCCESS, use(pos, Direction.UP, knife, false));
        assertEquals(0, knife.m_41773_());
        assertInstanceOf(OysterMenu.class, player.f_36096_);

        // The three nacre put in through the menu come out as one dropped stack.
        level.m_7731_(pos, air, 3);
        assertEquals(3, dropped().get(0).m_41613_());
    }

    @Test
    void altarsHoldOneItemAndHandItBack() {
        Item nacre = InitItems.NACRE.get();
        for (Block altar : List.of(InitBlocks.NACRE_ALTAR.get(), InitBlocks.DEEPSLATE_ALTAR.get())) {
            level.m_7731_(pos, altar.m_49966_(), 3);
            NacreAltarBlockEntity be = (NacreAltarBlockEntity) level.m_7702_(pos);
            ItemStack held = new ItemStack(nacre, 5);
            // From five nacre in hand, the first use stores one and the second finds the altar
            // full, leaving four in hand and one on the altar.
            assertEquals(SUCCESS, use(pos, Direction.UP, held, false));
            use(pos, Direction.UP, held, false);
            assertEquals(4, held.m_41613_());
            assertEquals(1, be.getItem().m_41613_());
            // An empty hand takes the item back into the main hand; a second empty-hand use on the
            // now empty altar gets nothing.
            use(pos, Direction.UP, ItemStack.f_41583_, false);
            assertTrue(be.getItem().m_41619_());
            assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(nacre));
            use(pos, Direction.UP, ItemStack.f_41583_, false);
            assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());

            // With the ability flag on, placing an item does not spend it, yet the altar holds it:
            // removing the block leaves no block entity and drops exactly one stack.
            player.m_150110_().f_35937_ = true;
            use(pos, Direction.UP, held, false);
            player.m_150110_().f_35937_ = false;
            assertEquals(4, held.m_41613_());
            level.m_7731_(pos, air, 3);
            assertNull(level.m_7702_(pos));
            assertEquals(1, dropped().size());
            level.entities.clear();

            // A full inventory taking with the empty off hand: the item is dropped, not lost.
            level.m_7731_(pos, altar.m_49966_(), 3);
            ((NacreAltarBlockEntity) level.m_7702_(pos)).setItem(new ItemStack(nacre));
            for (int i = 0; i < 36; i++) player.m_150109_().m_6836_(i, new ItemStack(nacre, 64));
            altar.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.OFF_HAND, new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, pos, false));
            assertTrue(((NacreAltarBlockEntity) level.m_7702_(pos)).getItem().m_41619_());
            assertEquals(1, dropped().size());
            level.entities.clear();
        }
    }

    @Test
    void inscribedBlockIsInkedAndCleaned() {
        ItemStack ink = new ItemStack(Items.f_42532_, 2), parchment = new ItemStack(InitItems.PARCHMENT.get(), 2), brush = new ItemStack(Items.f_271356_);
        level.m_7731_(pos.m_7495_(), stone, 3);
        // Parchment passes while the block is clean. Ink succeeds once, sets INKY and is spent,
        // and a second ink passes because the block is already inked.
        use(pos.m_7495_(), Direction.UP, new ItemStack(InitItems.INSCRIBED_ABSTRACT_ITEM.get()), true);
        assertEquals(PASS, use(pos, Direction.UP, parchment, false));
        assertEquals(SUCCESS, use(pos, Direction.UP, ink, false));
        assertTrue(level.m_8055_(pos).m_61143_(InscribedBlock.INKY));
        assertEquals(PASS, use(pos, Direction.UP, ink, false));
        assertEquals(1, ink.m_41613_());
        // Parchment cleans the inked block, uses one sheet, puts ABSTRACT_MOM into inventory slot
        // 1 and fires abstract6.
        assertEquals(SUCCESS, use(pos, Direction.UP, parchment, false));
        assertFalse(level.m_8055_(pos).m_61143_(InscribedBlock.INKY));
        assertEquals(1, parchment.m_41613_());
        assertSame(InitItems.ABSTRACT_MOM.get(), player.m_150109_().m_8020_(1).m_41720_());
        assertTrue(fired("abstract6"));

        // The ability flag keeps the used stack at one. Afterwards the brush succeeds with INKY
        // false at the end, costs one durability and leaves inventory slot 2 empty.
        player.m_150110_().f_35937_ = true;
        ItemStack glow = new ItemStack(Items.f_42498_);
        use(pos, Direction.UP, glow, false);
        assertEquals(1, glow.m_41613_());
        player.m_150110_().f_35937_ = false;
        assertEquals(SUCCESS, use(pos, Direction.UP, brush, false));
        assertFalse(level.m_8055_(pos).m_61143_(InscribedBlock.INKY));
        assertEquals(1, brush.m_41773_());
        assertTrue(player.m_150109_().m_8020_(2).m_41619_());
    }

    @Test
    void aragonitePointsAwayFromTheClickedFace() {
        // For each face d of the stone at pos, both aragonite items are placed on that face, and
        // the new block at pos + d must face d.
        for (Direction d : Direction.values()) {
            // n is the unit offset of d, and its sign on each axis picks the expected range below.
            BlockPos n = new BlockPos(0, 0, 0).m_121945_(d), at = pos.m_121945_(d);
            level.m_7731_(pos, stone, 3);
            for (Item item : List.of(InitItems.ARAGONITE_SHARD_ITEM.get(), InitItems.ARAGONITE_CLUSTER_ITEM.get())) {
                level.m_7731_(at, air, 3);
                use(pos, d, new ItemStack(item), true);
                BlockState s = level.m_8055_(at);
                assertEquals(d, s.m_61143_(AragoniteShardBlock.FACING));
                // The first shape box must run from the base out along d: on UP a shard spans y 0
                // to 0.5 and x, z 0.375 to 0.625; on DOWN a cluster spans y 0.125 to 1 and x, z
                // 0.3125 to 0.6875.
                AABB b = s.m_60734_().m_5940_(s, level, at, null).m_83299_().get(0);
                double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_}, hi = {b.f_82291_, b.f_82292_, b.f_82293_};
                int[] dir = {n.m_123341_(), n.m_123342_(), n.m_123343_()};
                boolean shard = item == InitItems.ARAGONITE_SHARD_ITEM.get();
                double len = shard ? 0.5 : 0.875, w = shard ? 0.25 : 0.375;
                for (int i = 0; i < 3; i++)
                    assertArrayEquals(dir[i] == 0 ? new double[] {0.5 - w / 2, 0.5 + w / 2} : dir[i] > 0 ? new double[] {0, len} : new double[] {1 - len, 1},
                            new double[] {lo[i], hi[i]}, 1e-9);
            }
        }
    }

    @Test
    void crusherCrushesWhatItsRecipeTakes() {
        level.m_7731_(pos, InitBlocks.CRUSHER.get().m_49966_(), 3);
        ItemStack cluster = new ItemStack(InitItems.ARAGONITE_CLUSTER_ITEM.get(), 2), nacre = new ItemStack(InitItems.NACRE.get());
        // The first crush spends one cluster, the second with the ability flag on spends none, and
        // inventory slot 1 ends with four shards.
        assertEquals(SUCCESS, use(pos, Direction.UP, cluster, false));
        player.m_150110_().f_35937_ = true;
        use(pos, Direction.UP, cluster, false);
        assertEquals(1, cluster.m_41613_());
        ItemStack got = player.m_150109_().m_8020_(1);
        assertTrue(got.m_150930_(InitItems.ARAGONITE_SHARD_ITEM.get()));
        assertEquals(4, got.m_41613_());
        // The crusher passes on nacre, and nothing is spent or added.
        assertEquals(PASS, use(pos, Direction.UP, nacre, false));
        assertEquals(1, nacre.m_41613_());
        assertEquals(4, got.m_41613_());
    }

    @Test
    void nacreousResinRepairsOnlyCrackedBlocks() {
        // Each pair lists a block before and after repair.
        Block[][] pairs = {{Blocks.f_50224_, Blocks.f_50222_}, {Blocks.f_152594_, Blocks.f_152589_}, {Blocks.f_152595_, Blocks.f_152559_},
                {Blocks.f_50713_, Blocks.f_50197_}, {Blocks.f_50736_, Blocks.f_50735_}};
        ItemStack resin = new ItemStack(InitItems.NACREOUS_RESIN.get(), 10);
        for (Block[] pair : pairs) {
            level.m_7731_(pos, pair[0].m_49966_(), 3);
            // The first use repairs the block and spends one resin, and a second use on the
            // repaired block fails, so five repairs take the stack from 10 to 5.
            assertEquals(SUCCESS, use(pos, Direction.UP, resin, true));
            assertEquals(FAIL, use(pos, Direction.UP, resin, true));
            assertTrue(level.m_8055_(pos).m_60713_(pair[1]));
        }
        assertEquals(5, resin.m_41613_());
        assertTrue(fired("item_used_on_block"));
        // With the ability flag on, a further repair leaves the count at 5.
        player.m_150110_().f_35937_ = true;
        level.m_7731_(pos, Blocks.f_50224_.m_49966_(), 3);
        use(pos, Direction.UP, resin, true);
        assertEquals(5, resin.m_41613_());
    }
}
