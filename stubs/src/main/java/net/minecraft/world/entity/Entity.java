// Stand-in for Minecraft's Entity: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 motion = new Vec3(0, 0, 0);
    private Component name;
    private boolean nameVisible, invulnerable, removed;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public void m_284535_(Level level) { this.level = level; }
    public void m_8119_() {}
    public EntityType<?> m_6095_() { return type; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double scale) { return y + type.h * scale; }
    /**
     * Eye height is always 0.85 of the type's height, where Minecraft lets types differ; a
     * player's eyes sit at 1.62, not 1.53.
     */
    public double m_20188_() { return m_20227_(0.85); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Direction m_6350_() { return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }
    public AABB m_20191_() { double w = type.w / 2; return new AABB(x - w, y, z - w, x + w, y + type.h, z + w); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public Component m_5446_() { return name != null ? name : type.m_20676_(); }
    public boolean m_8077_() { return name != null; }
    public Component m_7770_() { return name; }
    public void m_6593_(Component name) { this.name = name; }
    public boolean m_20151_() { return nameVisible; }
    public void m_20340_(boolean visible) { nameVisible = visible; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; }
    /**
     * Always uses the neutral source, where Minecraft lets subclasses such as players pick their
     * own.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch); }
    public void m_146852_(GameEvent event, Entity source) { level.m_214171_(event, m_20182_(), GameEvent.Context.m_223717_(source)); }
    /**
     * Builds a fresh instance per call rather than returning the level's shared one.
     */
    public DamageSources m_269291_() { return new DamageSources(); }
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}
}
