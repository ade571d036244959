// Stand-in for Curios' ICurioItem: only the hooks this mod overrides.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
    default void curioTick(SlotContext slotContext, ItemStack stack) {}
    default void curioBreak(SlotContext slotContext, ItemStack stack) {}
}
