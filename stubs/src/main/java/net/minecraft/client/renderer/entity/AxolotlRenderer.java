// Stand-in for Minecraft's AxolotlRenderer: only what this mod's renderers extend.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.animal.axolotl.Axolotl;

public abstract class AxolotlRenderer extends EntityRenderer<Axolotl> {
    public AxolotlRenderer(EntityRendererProvider.Context context) { super(context); }
}
