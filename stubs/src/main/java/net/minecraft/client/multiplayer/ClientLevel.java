// Stand-in for Minecraft's ClientLevel: a client-side level sharing the host's recipe manager.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import standin.Host;

public class ClientLevel extends Level {
    public ClientLevel() { super(true, Host.RECIPES); }
}
