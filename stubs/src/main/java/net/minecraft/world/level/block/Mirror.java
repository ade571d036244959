// Stand-in for Minecraft's Mirror: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    /**
     * There is no NONE here, unlike Minecraft's Mirror.
     */
    LEFT_RIGHT, FRONT_BACK;

    // A facing across the mirror plane turns around; one along it stays.
    public Rotation m_54846_(Direction d) {
        boolean alongZ = d == Direction.NORTH || d == Direction.SOUTH, alongX = d == Direction.EAST || d == Direction.WEST;
        return this == LEFT_RIGHT && alongZ || this == FRONT_BACK && alongX ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
