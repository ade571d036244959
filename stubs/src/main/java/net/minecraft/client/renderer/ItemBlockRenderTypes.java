// Stand-in for Minecraft's ItemBlockRenderTypes: only what this mod calls; records the layer of each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    public static final Map<Block, RenderType> RENDER_TYPES = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { RENDER_TYPES.put(block, type); }
}
