// Stand-in for Minecraft's ServerLevel: the level that ticks (scheduled block ticks, block entity tickers, entities).
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import standin.Host;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false, Host.RECIPES); }

    // Returns how many players it was sent to.
    public int m_8767_(ParticleOptions pType, double pX, double pY, double pZ, int pCount, double pDx, double pDy, double pDz, double pSpeed) {
        particles.add(pType);
        // Counts every ServerPlayer at any distance, where Minecraft counts only the players close
        // enough to be sent the particles.
        return (int) entities.stream().filter(e -> e instanceof ServerPlayer).count();
    }

    @SuppressWarnings("unchecked")
    public void tick() {
        // Block entities tick here before entities, unlike Minecraft, which ticks entities first.
        gameTime++;
        List<ScheduledTick> due = blockTicks.stream().filter(t -> t.time() <= gameTime).toList();
        blockTicks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (state.m_60713_(t.block())) t.block().m_213897_(state, this, t.pos(), f_46441_);
        }
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = be.m_58900_();
            BlockEntityTicker<BlockEntity> ticker = state.m_60734_() instanceof EntityBlock block ? block.m_142354_(this, state, (BlockEntityType<BlockEntity>) be.m_58903_()) : null;
            if (ticker != null && m_7702_(be.m_58899_()) == be) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
        for (Entity e : List.copyOf(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
}
