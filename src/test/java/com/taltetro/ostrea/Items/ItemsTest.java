/*
 * Tests the items against a ServerLevel with one player and one Axolotl target built per test. It
 * covers the statusfer family and receptacle pearl, the golden horn, thrown pearl tips, the
 * bracelet, ring and mirror that move or change effects, and the armor material and tooltips.
 * Items are driven through use, which puts a stack in the main hand and returns its
 * InteractionResult, or through item and Curios hooks called directly. Outcomes are read back from
 * stack damage and counts, cooldowns, the player's effects and inventory, the entities and sounds
 * the level records, and the advancement triggers fired.
 */
package com.taltetro.ostrea.Items;

import static com.taltetro.ostrea.Init.InitItems.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Init.*;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import standin.Host;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

class ItemsTest {
    static { Host.start(); }
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    private final Axolotl target = EntityType.f_147039_.m_20615_(level);
    /**
     * Order matters: index i lines up with the damage and recycle arrays and with the entity types
     * used in the tip tests.
     */
    private static final List<Item> TIPS = List.of(PEARL_TIP.get(), COPPER_PEARL_TIP.get(), IRON_PEARL_TIP.get(), GOLD_PEARL_TIP.get());

    /**
     * The stack goes into the main hand before its use call so the item finds it held; m_19089_
     * reduces the returned holder to its InteractionResult.
     */
    private InteractionResult use(ItemStack s) {
        player.m_21008_(MAIN_HAND, s);
        return s.m_41682_(level, player, MAIN_HAND).m_19089_();
    }

    /**
     * Scans every inventory slot in order and collects the stacks holding item.
     */
    private List<ItemStack> carried(Item item) {
        List<ItemStack> l = new ArrayList<>();
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) if (player.m_150109_().m_8020_(i).m_150930_(item)) l.add(player.m_150109_().m_8020_(i));
        return l;
    }

    /**
     * A list carries the result out because the lambda can't assign a local; if the wearer has no
     * curios inventory, r stays empty and r.get(0) throws.
     */
    private static SlotResult curio(LivingEntity wearer, ItemStack s) {
        List<SlotResult> r = new ArrayList<>();
        CuriosApi.getCuriosInventory(wearer).ifPresent(h -> { h.worn.add(s); r.add(h.findFirstCurio(s.m_41720_()).get()); });
        return r.get(0);
    }

    @Test
    void statusferBreaksIntoAPearlAndItsTooltipNamesItsEffect() {
        ItemStack s = new ItemStack(STATUSFER.get());
        // In survival a plain statusfer is used up, a break is recorded for the main hand, and one
        // receptacle pearl lands in slot 1.
        assertEquals(SUCCESS, use(s));
        assertTrue(s.m_41619_());
        assertEquals(List.of(MAIN_HAND), player.broken);
        assertEquals(1, player.m_150109_().m_8020_(1).m_41613_());
        assertTrue(player.m_150109_().m_8020_(1).m_150930_(RECEPTACLE_PEARL.get()));

        // In creative the result is PASS instead and the stack's damage stays 0.
        player.m_150110_().f_35937_ = true;
        ItemStack kept = new ItemStack(STATUSFER.get());
        assertEquals(PASS, use(kept));
        assertEquals(0, kept.m_41773_());
        player.m_150110_().f_35937_ = false;

        // All 36 slots filled with stacks of 64 leave no room, so the pearl from the off-hand
        // statusfer must come out as the level's first entity.
        for (int i = 0; i < 36; i++) player.m_150109_().m_6836_(i, new ItemStack(Items.f_42436_, 64));
        player.m_21008_(OFF_HAND, new ItemStack(STATUSFER.get()));
        player.m_21206_().m_41682_(level, player, OFF_HAND);
        assertTrue(level.entities.get(0) instanceof ItemEntity d && d.m_32055_().m_150930_(RECEPTACLE_PEARL.get()));

        // Neither a statusfer with no tag nor one naming an unregistered effect adds a line, so
        // tip stays empty until a real effect id is stored; its first line is then regeneration's
        // translation key.
        List<Component> tip = new ArrayList<>();
        s = new ItemStack(STATUSFER.get());
        s.m_41720_().m_7373_(s, level, tip, null);
        s.m_41784_().m_128359_(StatusferItem.EFFECT, "ostrea:unknown");
        s.m_41720_().m_7373_(s, level, tip, null);
        assertEquals(List.of(), tip);
        s.m_41784_().m_128359_(StatusferItem.EFFECT, "minecraft:regeneration");
        s.m_41720_().m_7373_(s, level, tip, null);
        assertEquals("effect.minecraft.regeneration", tip.get(0).m_6111_());
    }

    @Test
    void effectStatusferGivesOrExtendsItsEffectAndLeavesAStatusferWhenBroken() {
        ItemStack s = new ItemStack(REGENERATION_STATUSFER.get());
        s.m_41784_().m_128359_("effect", "minecraft:regeneration");
        // Each use gives 1200 ticks or adds 1200 to the running effect without raising m_19564_,
        // and costs 16 damage.
        assertEquals(SUCCESS, use(s));
        assertEquals(1200, player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(16, s.m_41773_());
        use(s);
        assertEquals(2400, player.m_21124_(MobEffects.f_19605_).m_19557_());
        assertEquals(0, player.m_21124_(MobEffects.f_19605_).m_19564_());
        // No plain statusfer is left after the third use; the fourth empties the stack and leaves
        // exactly one.
        use(s);
        assertTrue(carried(STATUSFER.get()).isEmpty());
        use(s);
        assertTrue(s.m_41619_());
        assertEquals(1, carried(STATUSFER.get()).size());

        // An unregistered effect id gives PASS, no damage and no new effect, so the player still
        // has only the one effect from above.
        ItemStack unknown = new ItemStack(REGENERATION_STATUSFER.get());
        unknown.m_41784_().m_128359_("effect", "ostrea:unknown");
        assertEquals(PASS, use(unknown));
        assertEquals(0, unknown.m_41773_());
        assertEquals(1, player.m_21220_().size());
    }

    @Test
    void receptaclePearlInTheOffHandStoresAnAxolotlsRegeneration() {
        // With two receptacle pearls in the off hand, killing the target with 100 damage uses one
        // and stores "minecraft:regeneration" in a statusfer in the inventory.
        player.m_21008_(OFF_HAND, new ItemStack(RECEPTACLE_PEARL.get(), 2));
        target.m_6469_(new DamageSource(player), 100);
        assertFalse(target.m_6084_());
        assertEquals(1, player.m_21206_().m_41613_());
        List<ItemStack> stored = carried(STATUSFER.get());
        assertEquals("minecraft:regeneration", stored.get(0).m_41783_().m_128461_(StatusferItem.EFFECT));

        // Killing another player, or killing an axolotl while holding nacre, stores nothing, so
        // the statusfer count stays at one.
        new ServerPlayer(level).m_6469_(new DamageSource(player), 100);
        player.m_21008_(OFF_HAND, new ItemStack(NACRE.get()));
        EntityType.f_147039_.m_20615_(level).m_6469_(new DamageSource(player), 100);
        assertEquals(1, carried(STATUSFER.get()).size());
    }

    @Test
    void goldenHornPlaysCoolsDownAndRagesNearWater() {
        Item horn = GOLDEN_HORN.get();
        ItemStack s = new ItemStack(horn);
        assertEquals(CONSUME, use(s));
        assertEquals(16F, level.sounds.get(0).volume());
        assertEquals(SoundSource.RECORDS, level.sounds.get(0).source());
        // The cooldown lasts exactly m_8105_ ticks: the loop starts at 1, so it is still on after
        // m_8105_ − 1 ticks and off after one more.
        for (int i = 1; i < horn.m_8105_(s); i++) player.m_8119_();
        assertTrue(player.m_36335_().m_41519_(horn));
        player.m_8119_();
        assertFalse(player.m_36335_().m_41519_(horn));
        // A Blocks.f_49990_ block 5 along x brings no rage, while one at offset 4, −4, 4 brings
        // 1200 ticks of it, so the reach lies between those two.
        level.m_7731_(player.m_20183_().m_7918_(5, 0, 0), Blocks.f_49990_.m_49966_(), 3);
        use(s);
        assertNull(player.m_21124_(InitMobEffects.ABYSSMUS_RAGE.get()));

        level.m_7731_(player.m_20183_().m_7918_(4, -4, 4), Blocks.f_49990_.m_49966_(), 3);
        use(s);
        assertEquals(1200, player.m_21124_(InitMobEffects.ABYSSMUS_RAGE.get()).m_19557_());
        ServerPlayer inRain = new ServerPlayer(new ServerLevel());
        // raining is set on the player's own level, and the horn is used directly through m_7203_
        // with no water placed at all.
        inRain.m_9236_().raining = true;
        horn.m_7203_(inRain.m_9236_(), inRain, MAIN_HAND);
        assertNotNull(inRain.m_21124_(InitMobEffects.ABYSSMUS_RAGE.get()));
    }

    /**
     * m_6532_ is reached by reflection with setAccessible; anything it throws comes back wrapped
     * in an InvocationTargetException.
     */
    private static void hit(Entity projectile, HitResult result) throws Exception {
        Method m = Projectile.class.getDeclaredMethod("m_6532_", HitResult.class);
        m.setAccessible(true);
        m.invoke(projectile, result);
    }

    @Test
    void pearlTipsAreThrownAndHurtWhatTheyHit() throws Exception {
        // Damage each tip must deal, in TIPS order.
        float[] damage = {2, 5, 6, 4};
        for (int i = 0; i < 4; i++) {
            ItemStack s = new ItemStack(TIPS.get(i), 2);
            // Throwing from a stack of 2 leaves 1 and starts a 10-tick cooldown: still on after 9
            // ticks, off after the 10th.
            assertEquals(SUCCESS, use(s));
            assertEquals(1, s.m_41613_());
            for (int t = 1; t < 10; t++) player.m_8119_();
            assertTrue(player.m_36335_().m_41519_(TIPS.get(i)));
            player.m_8119_();
            assertFalse(player.m_36335_().m_41519_(TIPS.get(i)));
            // The newest entity in the level is taken as the thrown tip and must be owned by the
            // player.
            Projectile p = (Projectile) level.entities.get(level.entities.size() - 1);
            assertSame(player, p.m_19749_());
            Axolotl hurt = EntityType.f_147039_.m_20615_(level);
            float health = hurt.m_21223_();
            hit(p, new EntityHitResult(hurt));
            assertEquals(health - damage[i], hurt.m_21223_());
            assertTrue(p.m_213877_());
            // In creative a second throw leaves the count at 1.
            player.m_150110_().f_35937_ = true;
            use(s);
            player.m_150110_().f_35937_ = false;
            assertEquals(1, s.m_41613_());
        }
    }

    @Test
    void pearlTipsOnABlockDropByTheirRecycleChanceElseBreakAndAMissRemovesThem() throws Exception {
        List<EntityType<?>> types = List.of(InitEntities.PEARL_TIP.get(), InitEntities.COPPER_PEARL_TIP.get(), InitEntities.IRON_PEARL_TIP.get(), InitEntities.GOLD_PEARL_TIP.get());
        // Each tip type gets a fresh level, and its observed return fraction over n = 1000 hits
        // must fall within 0.08 of these, e.g. about 750 for the third tip. Only the first tip
        // also drops nacre, about 250 times.
        float[] recycle = {.5F, .5F, .75F, .25F};
        int n = 1000;
        for (int i = 0; i < 4; i++) {
            ServerLevel l = new ServerLevel();
            for (int k = 0; k < n; k++) {
                Entity p = types.get(i).m_20615_(l);
                hit(p, new BlockHitResult(new Vec3(0, 1, 0), Direction.UP, player.m_20183_(), false));
                assertTrue(p.m_213877_());
            }
            Item tip = TIPS.get(i);
            long back = l.entities.stream().filter(e -> ((ItemEntity) e).m_32055_().m_150930_(tip)).count();
            long nacre = l.entities.stream().filter(e -> ((ItemEntity) e).m_32055_().m_150930_(NACRE.get())).count();
            // Every leftover entity is a returned tip or nacre, and the hits that dropped neither
            // must each have played the break sound, so the two counts account for all n hits.
            assertEquals(l.entities.size(), back + nacre);
            assertEquals(n - back - nacre, l.sounds.stream().filter(s -> s.sound() == InitSounds.PEARL_TTP_BREAK.get()).count());
            assertEquals(recycle[i], back / (float) n, 0.08);
            assertEquals(i == 0 ? .25 : 0, nacre / (float) n, 0.08);
            Entity missed = types.get(i).m_20615_(l);
            // A miss built by m_82426_ still removes the tip but must add no entity.
            hit(missed, BlockHitResult.m_82426_(new Vec3(0, 1, 0), Direction.UP, player.m_20183_()));
            assertTrue(missed.m_213877_());
            assertEquals(back + nacre, l.entities.size());
        }
    }

    @Test
    void braceletMovesOneEffectToWhatItsHolderOrWearerHits() {
        Item bracelet = PEARL_BRACELET.get();
        ItemStack held = new ItemStack(bracelet);
        // With no effects on the player the hit costs no damage. An effect given as 200 and 1 then
        // moves whole to the target, the player is left with none, the bracelet takes 4 damage and
        // "abstract" fires.
        bracelet.m_7579_(held, target, player);
        assertEquals(0, held.m_41773_());
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1));
        bracelet.m_7579_(held, target, player);
        assertEquals(1, target.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(200, target.m_21124_(MobEffects.f_19597_).m_19557_());
        assertTrue(player.m_21220_().isEmpty());
        assertEquals(4, held.m_41773_());
        assertTrue(SimpleCriterionTrigger.FIRED.get(player).contains(new ResourceLocation("ostrea", "abstract")));

        // Worn with SELECTIVE_BLESSING, only f_19610_ moves and f_19605_ stays on the player; the
        // second hit finds nothing it may move, so damage stays at 4.
        ItemStack worn = new ItemStack(bracelet);
        worn.m_41663_(InitEnchantments.SELECTIVE_BLESSING.get(), 1);
        curio(player, worn);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
        Axolotl other = EntityType.f_147039_.m_20615_(level);
        other.m_6469_(new DamageSource(player), 1);
        other.m_6469_(new DamageSource(player), 1);
        assertEquals(List.of(MobEffects.f_19610_), other.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
        assertTrue(player.m_21023_(MobEffects.f_19605_));
        assertEquals(4, worn.m_41773_());
        // One below max damage makes the next 4-point charge break the bracelet, and f_12018_ must
        // be the first sound recorded.
        worn.m_41721_(worn.m_41776_() - 1);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
        other.m_6469_(new DamageSource(player), 1);
        assertTrue(worn.m_41619_());
        assertEquals(SoundEvents.f_12018_, level.sounds.get(0).sound());
    }

    @Test
    void ringPearlifiesItsUserAndAnyWearerWithEffects() {
        Item ring = PEARL_RING.get();
        MobEffect pearl = InitMobEffects.PEARLIFICATION.get();
        ItemStack s = new ItemStack(ring);
        // Two uses give 1200, then 2400 ticks of PEARLIFICATION at m_19564_ 0 and cost 8 damage, 4
        // each; once SELECTIVE_BLESSING is added, the third use raises it to 1.
        assertEquals(SUCCESS, use(s));
        assertEquals(1200, player.m_21124_(pearl).m_19557_());
        use(s);
        assertEquals(2400, player.m_21124_(pearl).m_19557_());
        assertEquals(0, player.m_21124_(pearl).m_19564_());
        assertEquals(8, s.m_41773_());
        assertTrue(SimpleCriterionTrigger.FIRED.get(player).contains(new ResourceLocation("ostrea", "abstract1")));
        s.m_41663_(InitEnchantments.SELECTIVE_BLESSING.get(), 1);
        use(s);
        assertEquals(1, player.m_21124_(pearl).m_19564_());

        ServerPlayer wearer = new ServerPlayer(level), blessed = new ServerPlayer(level);
        SlotResult plain = curio(wearer, new ItemStack(ring));
        ((ICurioItem) ring).curioTick(plain.slotContext(), plain.stack());
        assertTrue(wearer.m_21220_().isEmpty());
        wearer.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
        ((ICurioItem) ring).curioTick(plain.slotContext(), plain.stack());
        assertEquals(0, wearer.m_21124_(pearl).m_19564_());
        assertEquals(4, plain.stack().m_41773_());
        assertTrue(SimpleCriterionTrigger.FIRED.get(wearer).contains(new ResourceLocation("ostrea", "abstract1")));

        SlotResult chosen = curio(blessed, s);
        blessed.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
        ((ICurioItem) ring).curioTick(chosen.slotContext(), chosen.stack());
        assertFalse(blessed.m_21023_(pearl));
        blessed.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
        ((ICurioItem) ring).curioTick(chosen.slotContext(), chosen.stack());
        assertEquals(1, blessed.m_21124_(pearl).m_19564_());
    }

    @Test
    void mirrorSwapsMappedEffectsAndChargesPerSwap() {
        ItemStack s = new ItemStack(PEARLED_MIRROR.get());
        player.m_7292_(new MobEffectInstance(InitMobEffects.ABYSSMUS_RAGE.get(), 100, 0));
        // With only ABYSSMUS_RAGE, which has no counterpart, the mirror fails with no damage, no
        // sound and no trigger.
        assertEquals(FAIL, use(s));
        assertEquals(0, s.m_41773_());
        assertTrue(level.sounds.isEmpty());
        assertNull(SimpleCriterionTrigger.FIRED.get(player));

        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 2));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1));
        // f_19597_ (300, 2) turns into f_19596_ with the same duration and level, and f_19605_
        // (400) into f_19614_. Rage is left alone, so three effects remain, and two swaps cost 8,
        // 4 each.
        assertEquals(SUCCESS, use(s));
        assertEquals(300, player.m_21124_(MobEffects.f_19596_).m_19557_());
        assertEquals(2, player.m_21124_(MobEffects.f_19596_).m_19564_());
        assertEquals(400, player.m_21124_(MobEffects.f_19614_).m_19557_());
        assertEquals(3, player.m_21220_().size());
        assertEquals(8, s.m_41773_());
        assertEquals(InitSounds.EFFECT_CLEAR.get(), level.sounds.get(0).sound());
        assertTrue(SimpleCriterionTrigger.FIRED.get(player).contains(new ResourceLocation("ostrea", "abstract2")));

        ItemStack blessed = new ItemStack(PEARLED_MIRROR.get());
        blessed.m_41663_(InitEnchantments.SELECTIVE_BLESSING.get(), 1);
        // The blessed mirror swaps one effect only: f_19596_ stays and f_19614_ goes back to
        // f_19605_, for 4 damage; a second use finds nothing it will swap and fails.
        use(blessed);
        assertTrue(player.m_21023_(MobEffects.f_19596_) && player.m_21023_(MobEffects.f_19605_));
        assertEquals(4, blessed.m_41773_());
        assertEquals(FAIL, use(blessed));
    }

    @Test
    void helmetMaterialTooltipAndFoilItems() throws Exception {
        assertEquals(220, AXOLOTL_HELMET.get().m_41462_());
        InitArmorMaterials m = InitArmorMaterials.AXOLOTL;
        assertEquals(2, m.m_7366_(ArmorItem.Type.HELMET));
        assertEquals(9, m.m_6646_());
        assertEquals(0F, m.m_6651_());
        assertEquals(0F, m.m_6649_());
        assertTrue(m.m_6230_().test(new ItemStack(AXOLOTL_MEMBRANE.get())));
        assertFalse(m.m_6230_().test(new ItemStack(NACRE.get())));
        assertEquals("ostrea:axolotl", m.m_6082_());

        List<Component> tip = new ArrayList<>();
        GEM_POLISHING_SMITHING_TEMPLATE.get().m_7373_(new ItemStack(GEM_POLISHING_SMITHING_TEMPLATE.get()), level, tip, null);
        // The key must exist in the bundled en_us language file; if that file is missing from the
        // classpath, the stream is null and the reader's constructor throws.
        try (Reader lang = new InputStreamReader(getClass().getResourceAsStream("/assets/ostrea/lang/en_us.json"))) {
            assertTrue(JsonParser.parseReader(lang).getAsJsonObject().has(tip.get(0).m_6111_()));
        }
        assertEquals("tooltip.ostrea.gem_polishing_smithing_template", tip.get(0).m_6111_());
        assertTrue(ABSTRACT_MOM.get().m_5812_(new ItemStack(ABSTRACT_MOM.get())));
    }
}
