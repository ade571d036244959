// Stand-in for Minecraft's client: only what this mod calls; one instance with a 320x240 window.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public ClientLevel f_91073_ = new ClientLevel();
    public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemRenderer m_91291_() { return itemRenderer; }

    /**
     * Unlike the real client, null throws here.
     */
    public void m_91152_(Screen screen) { f_91080_ = screen; screen.m_6575_(this, 320, 240); }
}
