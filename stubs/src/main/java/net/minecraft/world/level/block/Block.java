// Stand-in for Minecraft's Block: state definition, default state, shapes, name and the item it drops.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties pProperties) {
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = new StateDefinition<>(builder);
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {}
    protected final void m_49959_(BlockState pState) { defaultState = pState; }
    public final BlockState m_49966_() { return defaultState; }
    public BlockState m_5573_(BlockPlaceContext pContext) { return m_49966_(); }
    /**
     * Always 0 here; Minecraft takes the level from the properties' light function.
     */
    public int getLightEmission(BlockState pState, BlockGetter pLevel, BlockPos pPos) { return 0; }
    public MutableComponent m_49954_() { return Component.m_237115_("block." + ForgeRegistries.BLOCKS.getKey(this).toString().replace(':', '.')); }

    public Item m_5456_() {
        for (Item item : ForgeRegistries.ITEMS.getValues()) if (item instanceof BlockItem b && b.m_40614_() == this) return item;
        // Null when no block item exists; Minecraft returns air and caches the result.
        return null;
    }

    public static VoxelShape m_49796_(double pX1, double pY1, double pZ1, double pX2, double pY2, double pZ2) {
        return Shapes.m_83048_(pX1 / 16, pY1 / 16, pZ1 / 16, pX2 / 16, pY2 / 16, pZ2 / 16);
    }

    // Rigid support: one box of the block's shape covers its whole top face.
    public static boolean m_49936_(BlockGetter pLevel, BlockPos pPos) {
        BlockState s = pLevel.m_8055_(pPos);
        return s.m_60734_().m_5940_(s, pLevel, pPos, CollisionContext.m_82749_()).m_83299_().stream()
                .anyMatch(b -> b.f_82288_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1);
    }
}
