/*
 * Exercises the mossy and ancestral axolotls in a ServerLevel built per test: the mossy one's
 * spawn check and variant, its breeding result, bucketing, shearing and its turn into the
 * ancestral form, then the ancestral one's boss bar, refusals and regeneration. Entities come from
 * spawn, which places them along x at y 64, z 0 and adds them to the shared level. Tests then
 * drive them by direct calls or level ticks and read results back from the level, the players'
 * hands and their inventories.
 */
package com.taltetro.ostrea.Entities;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.taltetro.ostrea.Init.InitEntities;
import com.taltetro.ostrea.Init.InitItems;
import com.taltetro.ostrea.Init.InitMobEffects;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import standin.Host;

class AxolotlEntitiesTest {
    static { Host.start(); }
    private final ServerLevel level = new ServerLevel();

    /**
     * Every entity gets y 64 and z 0, so only x tells them apart; the tests depend on that
     * spacing, e.g. x 0 against 200 and 300 for the spawn check, and x 7 read back after shearing.
     */
    private <T extends Entity> T spawn(T e, double x) { e.m_6034_(x, 64, 0); level.m_7967_(e); return e; }
    private MossyAxolotlEntity mossy(double x) { return spawn(InitEntities.MOSSY_AXOLOTL.get().m_20615_(level), x); }
    /**
     * The creative flag is written straight into the abilities object, so one helper gives both
     * survival and creative players, each standing at x 0.
     */
    private ServerPlayer player(boolean creative, ItemStack held) {
        ServerPlayer p = spawn(new ServerPlayer(level), 0);
        p.m_150110_().f_35937_ = creative;
        p.m_21008_(MAIN_HAND, held);
        return p;
    }

    @Test
    void mossyAxolotlSpawnsAloneAsLucyAndIsBucketedShearedAndBred() {
        // b is built but never passed to spawn, so only a at x 0 is in the level; m_5545_ must
        // refuse b at x 200 and accept it at x 300.
        MossyAxolotlEntity a = mossy(0), b = InitEntities.MOSSY_AXOLOTL.get().m_20615_(level);
        b.m_6034_(200, 64, 0);
        assertFalse(b.m_5545_(level, MobSpawnType.NATURAL));
        b.m_6034_(300, 64, 0);
        assertTrue(b.m_5545_(level, MobSpawnType.NATURAL));
        // Repeating the spawn-time call eight times catches a variant that only sometimes comes
        // out as LUCY.
        for (int i = 0; i < 8; i++) { b.m_6518_(level, null, MobSpawnType.NATURAL, null, null); assertEquals(Axolotl.Variant.LUCY, b.m_28554_()); }
        assertEquals(Axolotl.class, a.m_142606_(level, a).getClass());

        // In survival the held item must turn into the mossy bucket in the same hand, a must be
        // removed, and the bucket's tag must hold axolotl = "true".
        ServerPlayer survivor = player(false, new ItemStack(Items.f_42447_));
        assertEquals(InteractionResult.CONSUME, a.m_6071_(survivor, MAIN_HAND));
        ItemStack bucket = survivor.m_21120_(MAIN_HAND);
        assertTrue(bucket.m_150930_(InitItems.MOSSY_AXOLOTL_BUCKET.get()) && a.m_213877_() && bucket.m_41783_().m_128461_("axolotl").equals("true"));
        // A creative player keeps the original item in hand and gets the bucket in inventory slot
        // 1 instead.
        ServerPlayer creative = player(true, new ItemStack(Items.f_42447_));
        mossy(5).m_6071_(creative, MAIN_HAND);
        assertTrue(creative.m_21120_(MAIN_HAND).m_150930_(Items.f_42447_));
        assertTrue(creative.m_150109_().m_8020_(1).m_150930_(InitItems.MOSSY_AXOLOTL_BUCKET.get()));

        // Health 9, the name "Moss" and the m_21530_ flag are set before shearing so the test can
        // see them carried over to the plain Axolotl that replaces it at x 7.
        MossyAxolotlEntity shorn = mossy(7);
        shorn.m_21153_(9);
        shorn.m_6593_(Component.m_237113_("Moss"));
        shorn.m_21530_();
        ServerPlayer shearer = player(false, new ItemStack(Items.f_42574_));
        shorn.m_6071_(shearer, MAIN_HAND);
        Axolotl plain = level.m_45976_(Axolotl.class, shorn.m_20191_()).get(0);
        assertEquals(Axolotl.class, plain.getClass());
        assertEquals(List.of(7.0, 9F, "Moss"), List.of(plain.m_20185_(), plain.m_21223_(), plain.m_7770_().m_6111_()));
        assertTrue(plain.m_21532_() && shorn.m_213877_());
        // Exactly one Items.f_151015_ must drop within the shorn box grown by 2, and the shears'
        // stack must come back with damage 1.
        ItemStack moss = level.m_45976_(ItemEntity.class, shorn.m_20191_().m_82400_(2)).get(0).m_32055_();
        assertTrue(moss.m_150930_(Items.f_151015_) && moss.m_41613_() == 1);
        assertEquals(1, shearer.m_21120_(MAIN_HAND).m_41773_());
    }

    @Test
    void mossyAxolotlBecomesAncestralOnlyWhenBucketBornAndKilledUnderRage() {
        // Both players hold ItemStack.f_41583_ and differ only in ABYSSMUS_RAGE, so the turn into
        // the ancestral form can be tied to that effect alone.
        ServerPlayer raging = player(false, ItemStack.f_41583_), calm = player(false, ItemStack.f_41583_);
        MossyAxolotlEntity wild = mossy(0), fromBucket = mossy(3), victim = mossy(9);
        raging.m_7292_(new MobEffectInstance(InitMobEffects.ABYSSMUS_RAGE.get(), 600, 0));
        fromBucket.m_27497_(true);
        victim.m_27497_(true);
        // The first two kills each meet one condition only: wild dies to rage but lacks the
        // m_27497_ flag, fromBucket has the flag but dies to the calm player. Neither may yield an
        // ancestral axolotl within 50, and the rage must stay.
        wild.m_6469_(new DamageSource(raging), 50);
        fromBucket.m_6469_(new DamageSource(calm), 50);
        assertTrue(level.m_45976_(AncestralAxolotlEntity.class, wild.m_20191_().m_82400_(50)).isEmpty());
        assertTrue(raging.m_21023_(InitMobEffects.ABYSSMUS_RAGE.get()));
        // victim meets both conditions, so the ancestral axolotl appears at its x 9 and the
        // killer's rage is used up.
        victim.m_6469_(new DamageSource(raging), 50);
        AncestralAxolotlEntity boss = level.m_45976_(AncestralAxolotlEntity.class, victim.m_20191_().m_82400_(50)).get(0);
        assertEquals(9, boss.m_20185_());
        assertFalse(raging.m_21023_(InitMobEffects.ABYSSMUS_RAGE.get()));
    }

    @Test
    void ancestralAxolotlShowsItsBossBarToTrackersRefusesPlayersAndKeepsRegenerating() throws ReflectiveOperationException {
        AncestralAxolotlEntity boss = spawn(InitEntities.ANCESTRAL_AXOLOTL.get().m_20615_(level), 0);
        ServerPlayer near = player(false, new ItemStack(Items.f_42447_)), far = player(false, ItemStack.f_41583_);
        // The bar is read through reflection on the private bossEvent field, so renaming that
        // field breaks this test at runtime, not at compile time.
        Field field = AncestralAxolotlEntity.class.getDeclaredField("bossEvent");
        field.setAccessible(true);
        ServerBossEvent bar = (ServerBossEvent) field.get(boss);
        // far is added and then removed, so near must be the only player left on the bar.
        boss.m_6457_(near);
        boss.m_6457_(far);
        boss.m_6452_(far);
        assertEquals(Set.of(near), bar.players);
        // With the boss's max health of 20, checked at the end, health 15 gives a bar progress of
        // 15 / 20 = 0.75 after one tick; that same tick must also strip PEARLIFICATION.
        boss.m_21153_(15);
        boss.m_7292_(new MobEffectInstance(InitMobEffects.PEARLIFICATION.get(), 600, 0));
        level.tick();
        assertEquals(0.75F, bar.progress);
        assertFalse(boss.m_21023_(InitMobEffects.PEARLIFICATION.get()));
        assertFalse(boss.m_6898_(new ItemStack(Items.f_42447_)) || boss.m_6573_(near));
        assertEquals(InteractionResult.PASS, boss.m_6071_(near, MAIN_HAND));
        // After 1300 more ticks the boss must carry MobEffects.f_19605_ with m_19564_ at 255 and
        // neither m_19572_ nor m_19575_ set.
        for (int i = 0; i < 1300; i++) level.tick();
        MobEffectInstance regen = boss.m_21124_(MobEffects.f_19605_);
        assertEquals(255, regen.m_19564_());
        assertFalse(regen.m_19572_() || regen.m_19575_());
        assertEquals(List.of(20F, 14F), List.of(boss.m_21233_(), mossy(0).m_21233_()));
    }
}
