// Stand-in for Minecraft's EntityType: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Axolotl> f_147039_ = reg("axolotl", Axolotl::new, 0.75F, 0.42F);
    /**
     * With no factory, creating one through this type throws a NullPointerException, whereas
     * Minecraft builds an item entity.
     */
    public static final EntityType<ItemEntity> f_20461_ = reg("f_20461_", null, 0.25F, 0.25F);
    public static final EntityType<Player> f_20532_ = reg("f_20532_", null, 0.6F, 1.8F);
    private final EntityFactory<T> factory;
    final float w, h;

    EntityType(EntityFactory<T> factory, float w, float h) { this.factory = factory; this.w = w; this.h = h; }
    private static <T extends Entity> EntityType<T> reg(String id, EntityFactory<T> f, float w, float h) {
        EntityType<T> t = new EntityType<>(f, w, h);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), t);
        return t;
    }
    public T m_20615_(Level level) { return factory.m_20721_(this, level); }
    public Component m_20676_() { return Component.m_237115_("entity." + String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)).replace(':', '.')); }

    public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float w = 0.6F, h = 1.8F;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is dropped; Minecraft's builder keeps it on the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float w, float h) { this.w = w; this.h = h; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, w, h); }
    }
}
