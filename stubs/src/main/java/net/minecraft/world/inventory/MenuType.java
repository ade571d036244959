// Stand-in for Minecraft's MenuType (built by Forge's IForgeMenuType.create): only what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;

    public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
    public T create(int windowId, Inventory inv, FriendlyByteBuf buf) { return factory.create(windowId, inv, buf); }
}
