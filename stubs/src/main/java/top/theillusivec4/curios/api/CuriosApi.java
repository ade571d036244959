// Stand-in for Curios' CuriosApi: every living entity has one list of worn curios.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // This is always present, while Curios gives an empty optional for entities lacking the
        // capability.
        return LazyOptional.of(() -> INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new));
    }

    // Curios calls the broken curio's curioBreak (on the clients, through a packet).
    public static void broadcastCurioBreakEvent(SlotContext context) {
        ItemStack stack = INVENTORIES.get(context.entity()).worn.get(context.index());
        if (stack.m_41720_() instanceof ICurioItem curio) curio.curioBreak(context, stack);
    }
}
