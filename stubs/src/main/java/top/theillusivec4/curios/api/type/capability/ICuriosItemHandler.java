// Stand-in for Curios' ICuriosItemHandler: the stacks one entity wears.
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    public final List<ItemStack> worn = new ArrayList<>();

    public ICuriosItemHandler(LivingEntity wearer) { this.wearer = wearer; }

    public Optional<SlotResult> findFirstCurio(Item item) {
        // Indices are positions in one flat list; Curios also names each slot's type.
        for (int i = 0; i < worn.size(); i++) if (worn.get(i).m_150930_(item)) return Optional.of(new SlotResult(new SlotContext(wearer, i), worn.get(i)));
        return Optional.empty();
    }
}
