// Stand-in for Minecraft's ItemRenderer: only what this mod calls; records each item drawn with its pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record Rendered(ItemStack stack, ItemDisplayContext context, int light, int overlay, Matrix4f pose) {}
    public final List<Rendered> rendered = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffers, Level level, int seed) {
        // Records a copy of the stack and its pose instead of drawing. The buffers, level and seed
        // are ignored.
        if (!stack.m_41619_()) rendered.add(new Rendered(stack.m_41777_(), context, light, overlay, new Matrix4f(pose.m_85850_().m_252922_())));
    }
}
