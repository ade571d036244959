// Stand-in for Minecraft's ModelPart: a real part tree baked from layer definitions; only what this mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_;
    public final List<Cube> f_104212_;
    public final Map<String, ModelPart> f_104213_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { f_104212_ = cubes; f_104213_ = children; }

    public ModelPart m_171324_(String name) {
        ModelPart child = f_104213_.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void m_104306_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
        pose.m_85836_();
        pose.m_85837_(f_104200_ / 16F, f_104201_ / 16F, f_104202_ / 16F);
        // The z rotation is always 0 here, as these fields hold no z rotation. Minecraft's
        // ModelPart also applies z rotation and scale, and draws nothing when the part is not
        // visible.
        pose.m_252781_(new Quaternionf().rotationZYX(0, f_104204_, f_104203_));
        for (Cube c : f_104212_) c.compile(pose.m_85850_(), out, light, overlay, r, g, b, a);
        for (ModelPart child : f_104213_.values()) child.m_104306_(pose, out, light, overlay, r, g, b, a);
        pose.m_85849_();
    }

    public record Cube(float x0, float y0, float z0, float x1, float y1, float z1, int u, int v, float w, float h, float d, boolean mirror, int texW, int texH) {
        // Corner bits: 1 = max x, 2 = max y, 4 = max z; then the face normal. Faces: down, up, west, north, east, south.
        private static final int[][] FACES = {{5, 4, 0, 1, 0, -1, 0}, {3, 2, 6, 7, 0, 1, 0}, {0, 4, 6, 2, -1, 0, 0}, {1, 0, 2, 3, 0, 0, -1}, {5, 1, 3, 7, 1, 0, 0}, {4, 5, 7, 6, 0, 0, 1}};

        void compile(PoseStack.Pose pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
            float[][] uv = {{u + d, v, u + d + w, v + d}, {u + d + w, v, u + d + w + w, v + d}, {u, v + d, u + d, v + d + h}, {u + d, v + d, u + d + w, v + d + h}, {u + d + w, v + d, u + d + w + d, v + d + h}, {u + d + w + d, v + d, u + d + w + d + w, v + d + h}};
            for (int f = 0; f < 6; f++) {
                int[] face = FACES[f];
                Vector3f n = pose.m_252943_().transform(new Vector3f(face[4], face[5], face[6]));
                float u0 = uv[f][mirror ? 2 : 0] / texW, u1 = uv[f][mirror ? 0 : 2] / texW, v0 = uv[f][1] / texH, v1 = uv[f][3] / texH;
                for (int k = 0; k < 4; k++) {
                    int c = face[k];
                    Vector4f p = pose.m_252922_().transform(new Vector4f(((c & 1) == 0 ? x0 : x1) / 16F, ((c & 2) == 0 ? y0 : y1) / 16F, ((c & 4) == 0 ? z0 : z1) / 16F, 1));
                    out.m_5954_(p.x, p.y, p.z, r, g, b, a, k == 0 || k == 3 ? u1 : u0, k < 2 ? v0 : v1, overlay, light, n.x, n.y, n.z);
                }
            }
        }
    }
}
