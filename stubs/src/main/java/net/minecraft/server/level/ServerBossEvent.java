// Stand-in for Minecraft's ServerBossEvent: the players it is shown to.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    public final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component pName, BossEvent.BossBarColor pColor, BossEvent.BossBarOverlay pOverlay) { super(UUID.randomUUID(), pName, pColor, pOverlay); }

    /**
     * Only records the player. Minecraft also sends the bar to them when it is visible.
     */
    public void m_6543_(ServerPlayer pPlayer) { players.add(pPlayer); }
    public void m_6539_(ServerPlayer pPlayer) { players.remove(pPlayer); }
}
