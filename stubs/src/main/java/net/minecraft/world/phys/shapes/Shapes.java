// Stand-in for Minecraft's Shapes: only what this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    public static VoxelShape m_83040_() { return new VoxelShape(List.of()); }
    public static VoxelShape m_83144_() { return m_83048_(0, 0, 0, 1, 1, 1); }
    public static VoxelShape m_83048_(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) { return new VoxelShape(List.of(new AABB(pX1, pY1, pZ1, pX2, pY2, pZ2))); }

    /**
     * Only concatenates boxes; Minecraft merges them, so box lists can differ.
     */
    public static VoxelShape m_83124_(VoxelShape pFirst, VoxelShape... pOthers) {
        List<AABB> boxes = new ArrayList<>(pFirst.m_83299_());
        for (VoxelShape s : pOthers) boxes.addAll(s.m_83299_());
        return new VoxelShape(boxes);
    }
}
