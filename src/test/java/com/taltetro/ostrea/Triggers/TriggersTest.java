/*
 * Checks the seven triggers that InitTriggers exposes: their ids, that each is already registered
 * with CriteriaTriggers, and that firing them for one player records exactly their ids for that
 * player and none for another.
 */
package com.taltetro.ostrea.Triggers;

import static com.taltetro.ostrea.Init.InitTriggers.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;

class TriggersTest {
    @Test
    void registeredTriggersHaveDistinctIdsAndFireForTheirPlayerOnly() {
        Host.start();
        ServerLevel level = new ServerLevel();
        ServerPlayer one = new ServerPlayer(level), other = new ServerPlayer(level);
        List<SimpleCriterionTrigger<?>> triggers = List.of(ABSTRACT0, ABSTRACT1, ABSTRACT2, ABSTRACT3, ABSTRACT4, ABSTRACT6, ITEM_USED_ON_BLOCK);
        List<ResourceLocation> ids = List.of("abstract", "abstract1", "abstract2", "abstract3", "abstract4", "abstract6", "item_used_on_block").stream().map(p -> new ResourceLocation("ostrea", p)).toList();
        // ABSTRACT0's id is plain abstract, with no digit.
        assertEquals(ids, triggers.stream().map(SimpleCriterionTrigger::m_7295_).toList());
        // Booting has already registered each trigger, so a second registration under the same id
        // must throw.
        triggers.forEach(t -> assertThrows(IllegalArgumentException.class, () -> CriteriaTriggers.m_10595_(t)));
        ABSTRACT0.trigger(one);
        ABSTRACT1.trigger(one);
        ABSTRACT2.trigger(one);
        ABSTRACT3.trigger(one);
        ABSTRACT4.trigger(one);
        ABSTRACT6.trigger(one);
        ITEM_USED_ON_BLOCK.trigger(one, ItemStack.f_41583_, level, new BlockPos(0, 0, 0));
        // FIRED keeps ids per player in firing order, so this holds only if each trigger fired
        // once, in this order.
        assertEquals(ids, SimpleCriterionTrigger.FIRED.get(one));
        assertNull(SimpleCriterionTrigger.FIRED.get(other));
    }
}
