// Stand-in for Minecraft's HumanoidModel: only the head of the mesh, the part this mod builds on.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class HumanoidModel {
    /**
     * Builds only the head; Minecraft also adds hat, body, arms and legs.
     */
    public static MeshDefinition m_170681_(CubeDeformation d, float y) {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -8, -4, 8, 8, 8, d), PartPose.m_171419_(0, y, 0));
        return mesh;
    }
}
