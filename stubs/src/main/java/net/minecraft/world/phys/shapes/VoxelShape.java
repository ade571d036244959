// Stand-in for Minecraft's VoxelShape: the boxes it is made of, in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> pBoxes) { boxes = pBoxes; }

    public List<AABB> m_83299_() { return boxes; }
}
