// Stand-in for Minecraft's Rotation: turns horizontal directions clockwise by a quarter per step.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;

public enum Rotation {
    /**
     * There is no COUNTERCLOCKWISE_90 here, unlike Minecraft's Rotation.
     */
    NONE, CLOCKWISE_90, CLOCKWISE_180;

    private static final List<Direction> ROUND = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    public Direction m_55954_(Direction pDirection) {
        int i = ROUND.indexOf(pDirection);
        return i < 0 ? pDirection : ROUND.get((i + ordinal()) % 4);
    }
}
