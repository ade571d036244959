// Stand-in for Forge's NetworkHooks: opens the server menu, then (one JVM, the player's inventory) the client menu, synced data slots and its screen.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int windowId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // One counter for all players; Forge keeps one per player.
        windowId = windowId % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
        // Forge also closes the open menu first, runs initMenu and posts an Open event.
        player.f_36096_ = menu;
        if (MenuScreens.SCREENS.containsKey(menu.m_6772_())) openClient(menu.m_6772_(), menu, windowId, player.m_150109_(), new FriendlyByteBuf().m_130064_(pos), provider.m_5446_());
    }

    private static <T extends AbstractContainerMenu> void openClient(MenuType<T> type, AbstractContainerMenu server, int id, Inventory inv, FriendlyByteBuf buf, Component title) {
        T client = type.create(id, inv, buf);
        for (int d = 0; d < server.dataSlots.size(); d++) for (int i = 0; i < server.dataSlots.get(d).m_6499_(); i++) client.dataSlots.get(d).m_8050_(i, server.dataSlots.get(d).m_6413_(i));
        MenuScreens.open(type, client, inv, title);
    }
}
