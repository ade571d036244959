// Stand-in for FriendlyByteBuf: the values written, read back in order (item stacks as their saved tag).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@SuppressWarnings("unchecked")
public class FriendlyByteBuf {
    private final Queue<Object> values = new ArrayDeque<>();

    private FriendlyByteBuf put(Object value) { values.add(value); return this; }
    private <T> T take() { return (T) values.remove(); }
    public FriendlyByteBuf writeInt(int i) { return put(i); }
    public int readInt() { return take(); }
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return put(id); }
    public ResourceLocation m_130281_() { return take(); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { return put(pos); }
    public BlockPos m_130135_() { return take(); }
    /**
     * Ignores limitedTag and keeps the whole saved tag, where Minecraft may send a reduced tag.
     */
    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) { return put(stack.m_41739_(new CompoundTag())); }
    public ItemStack m_130267_() { return ItemStack.m_41712_(take()); }
}
