// Stand-in for Minecraft's EntityRendererProvider: only what this mod and the host call.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        /**
         * Shared by every Context, where Minecraft reads layers from the model set each Context is
         * given.
         */
        public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();

        public ModelPart m_174023_(ModelLayerLocation layer) {
            Supplier<LayerDefinition> def = LAYERS.get(layer);
            if (def == null) throw new IllegalArgumentException("No model for layer " + layer);
            return def.get().m_171564_();
        }
    }
}
