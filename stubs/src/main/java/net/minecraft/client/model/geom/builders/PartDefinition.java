// Stand-in for Minecraft's PartDefinition: only what this mod calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeListBuilder.Cube> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeListBuilder.Cube> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.cubes, pose);
        children.put(name, child);
        return child;
    }

    public PartDefinition m_171597_(String name) {
        PartDefinition child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public ModelPart m_171583_(int texW, int texH) {
        List<ModelPart.Cube> baked = new ArrayList<>();
        for (CubeListBuilder.Cube c : cubes) baked.add(new ModelPart.Cube(c.x() - c.grow(), c.y() - c.grow(), c.z() - c.grow(), c.x() + c.w() + c.grow(), c.y() + c.h() + c.grow(), c.z() + c.d() + c.grow(), c.u(), c.v(), c.w(), c.h(), c.d(), c.mirror(), texW, texH));
        Map<String, ModelPart> kids = new LinkedHashMap<>();
        children.forEach((name, def) -> kids.put(name, def.m_171583_(texW, texH)));
        ModelPart part = new ModelPart(baked, kids);
        // Copies only the position, where Minecraft also copies the pose's rotations.
        part.f_104200_ = pose.x(); part.f_104201_ = pose.y(); part.f_104202_ = pose.z();
        return part;
    }
}
