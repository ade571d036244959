// Stand-in for Minecraft's GameEvent: only what this mod calls.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157781_ = new GameEvent("f_157781_"), f_223696_ = new GameEvent("f_223696_");
    public final String name;

    public GameEvent(String pName) { name = pName; }

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223717_(Entity pEntity) { return new Context(pEntity, null); }
    }
}
