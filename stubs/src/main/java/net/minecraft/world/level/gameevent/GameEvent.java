// Stand-in for Minecraft's GameEvent: only what this mod calls.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;

public class GameEvent {
    public static final GameEvent f_157781_ = new GameEvent(), f_223696_ = new GameEvent();

    public record Context() {
        /**
         * The entity is dropped here, unlike Minecraft, whose context keeps it as source.
         */
        public static Context m_223717_(Entity pEntity) { return new Context(); }
    }
}
