// Stand-in for Minecraft's Level: a small real world (blocks, block entities, entities, scheduled ticks); sounds,
// particles, game events and block updates are recorded in public lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
    public record Sound(SoundEvent sound, SoundSource source, float volume) {}
    public record ScheduledTick(BlockPos pos, Block block, long time) {}

    public final boolean f_46443_;
    /**
     * Seeded with 0, so every level rolls the same numbers; Minecraft's level random is unseeded.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0L);
    private final RecipeManager recipes;
    private final RegistryAccess registries = new RegistryAccess() {};
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<ScheduledTick> blockTicks = new ArrayList<>();
    public final List<BlockPos> blockUpdates = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public long gameTime;
    public boolean raining, thundering;

    protected Level(boolean pClientSide, RecipeManager pRecipes) { f_46443_ = pClientSide; recipes = pRecipes; }

    public boolean m_5776_() { return f_46443_; }
    public RecipeManager m_7465_() { return recipes; }
    public RegistryAccess m_9598_() { return registries; }
    public RandomSource m_213780_() { return f_46441_; }
    public long m_46467_() { return gameTime; }
    public boolean m_46471_() { return raining; }
    public boolean m_46470_() { return thundering; }

    public BlockState m_8055_(BlockPos pPos) { return blocks.getOrDefault(pPos, Blocks.f_50016_.m_49966_()); }
    public FluidState m_6425_(BlockPos pPos) { return m_8055_(pPos).m_60819_(); }
    public BlockEntity m_7702_(BlockPos pPos) { return blockEntities.get(pPos); }

    public void m_46747_(BlockPos pPos) {
        BlockEntity be = blockEntities.remove(pPos);
        if (be != null) be.invalidateCaps();
    }

    public boolean m_7731_(BlockPos pPos, BlockState pState, int pFlags) {
        BlockState old = m_8055_(pPos);
        if (old == pState) return false;
        if (pState.m_60713_(Blocks.f_50016_)) blocks.remove(pPos); else blocks.put(pPos, pState);
        // Only the old block's onRemove runs here; Minecraft also calls onPlace on the new state.
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pPos, pState, false);
        if (pState.m_60734_() instanceof EntityBlock block) {
            BlockEntity be = m_7702_(pPos);
            if (be != null) be.m_155250_(pState);
            else if ((be = block.m_142194_(pPos, pState)) != null) {
                be.m_142339_(this);
                blockEntities.put(pPos, be);
                be.onLoad();
            }
        }
        if ((pFlags & 2) != 0) m_7260_(pPos, old, pState, pFlags);
        // Neighbour shapes update only when bit 1 is set; in Minecraft bit 1 notifies neighbours
        // and shapes update unless bit 16 is set.
        if ((pFlags & 1) != 0) for (Direction d : Direction.values()) {
            BlockPos n = pPos.m_121945_(d);
            BlockState ns = m_8055_(n), shaped = ns.m_60734_().m_7417_(ns, d.m_122424_(), pState, this, n, pPos);
            if (shaped != ns) m_7731_(n, shaped, pFlags & ~1);
        }
        return true;
    }

    public boolean m_46961_(BlockPos pPos, boolean pDrop) {
        BlockState state = m_8055_(pPos);
        if (state.m_60713_(Blocks.f_50016_)) return false;
        Item item = state.m_60734_().m_5456_();
        // Drops one item of the block itself instead of rolling its loot table as Minecraft does.
        if (pDrop && item != null) m_7967_(new ItemEntity(this, pPos.m_123341_() + 0.5, pPos.m_123342_() + 0.5, pPos.m_123343_() + 0.5, new ItemStack(item)));
        return m_7731_(pPos, (state.m_60819_().m_192917_(Fluids.f_76193_) ? Blocks.f_49990_ : Blocks.f_50016_).m_49966_(), 3);
    }

    public void m_7260_(BlockPos pPos, BlockState pOld, BlockState pNew, int pFlags) { blockUpdates.add(pPos); }
    public void m_186460_(BlockPos pPos, Block pBlock, int pDelay) { blockTicks.add(new ScheduledTick(pPos, pBlock, gameTime + pDelay)); }
    /**
     * Fluid ticks are dropped, unlike Minecraft, which schedules them.
     */
    public void m_186469_(BlockPos pPos, Fluid pFluid, int pDelay) {}

    public boolean m_7967_(Entity pEntity) {
        pEntity.m_284535_(this);
        return entities.add(pEntity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> pClass, AABB pArea) {
        return entities.stream().filter(e -> pClass.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(pArea)).map(pClass::cast).toList();
    }

    // Sky light is cut by any block above; block light fades by one per block from each emitting block.
    public int m_45517_(LightLayer pLayer, BlockPos p) {
        if (pLayer == LightLayer.SKY)
            return blocks.keySet().stream().anyMatch(b -> b.m_123341_() == p.m_123341_() && b.m_123343_() == p.m_123343_() && b.m_123342_() > p.m_123342_()) ? 0 : 15;
        return Math.max(0, blocks.entrySet().stream().mapToInt(e -> e.getValue().m_60734_().getLightEmission(e.getValue(), this, e.getKey())
                - Math.abs(e.getKey().m_123341_() - p.m_123341_()) - Math.abs(e.getKey().m_123342_() - p.m_123342_()) - Math.abs(e.getKey().m_123343_() - p.m_123343_())).max().orElse(0));
    }

    /**
     * Only sound, source and volume are kept; nothing is played.
     */
    public void m_5594_(Player pPlayer, BlockPos pPos, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) { sounds.add(new Sound(pSound, pSource, pVolume)); }
    public void m_6269_(Player pPlayer, Entity pEntity, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) { sounds.add(new Sound(pSound, pSource, pVolume)); }
    public void m_6263_(Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) { sounds.add(new Sound(pSound, pSource, pVolume)); }
    public void m_7106_(ParticleOptions pType, double pX, double pY, double pZ, double pDx, double pDy, double pDz) { particles.add(pType); }
    public void m_214171_(GameEvent pEvent, Vec3 pPos, GameEvent.Context pContext) { gameEvents.add(pEvent); }
}
