// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;

    /**
     * The window id is discarded, whereas Minecraft keeps it as the menu's container id.
     */
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> m_6772_() { return menuType; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    protected static void m_38869_(Container c, int size) { if (c.m_6643_() < size) throw new IllegalArgumentException("Container size " + c.m_6643_() + " is smaller than expected " + size); }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    protected void m_38884_(ContainerData data) { dataSlots.add(data); }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockPos p = access.pos();
        double dx = player.m_20185_() - p.m_123341_() - 0.5, dy = player.m_20186_() - p.m_123342_() - 0.5, dz = player.m_20189_() - p.m_123343_() - 0.5;
        return access.level().m_8055_(p).m_60713_(block) && dx * dx + dy * dy + dz * dz <= 64.0;
    }

    /**
     * Both passes ignore each slot's own stack limit, which Minecraft also uses to cap merging and
     * placing.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack in = slot.m_7993_();
            int max = stack.m_41741_();
            if (!in.m_41619_() && ItemStack.m_150942_(stack, in) && in.m_41613_() < max) {
                int k = Math.min(stack.m_41613_(), max - in.m_41613_());
                stack.m_41774_(k);
                in.m_41769_(k);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(stack.m_41741_()));
                return true;
            }
        }
        return moved;
    }
}
