// Stand-in for FriendlyByteBuf over a growable byte array: only what this mod calls.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int writer, reader;

    public FriendlyByteBuf writeByte(int b) { if (writer == bytes.length) bytes = Arrays.copyOf(bytes, writer * 2); bytes[writer++] = (byte) b; return this; }
    public byte readByte() { if (reader == writer) throw new IndexOutOfBoundsException("Read past end"); return bytes[reader++]; }
    public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public FriendlyByteBuf writeInt(int i) { for (int s = 24; s >= 0; s -= 8) writeByte(i >> s); return this; }
    public int readInt() { int i = 0; for (int n = 0; n < 4; n++) i = i << 8 | readByte() & 255; return i; }

    public FriendlyByteBuf m_130130_(int i) { for (; (i & -128) != 0; i >>>= 7) writeByte(i & 127 | 128); return writeByte(i); }
    public int m_130242_() { int i = 0; for (int s = 0; ; s += 7) { byte b = readByte(); i |= (b & 127) << s; if (b >= 0) return i; } }
    public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); m_130130_(b.length); for (byte x : b) writeByte(x); return this; }
    public String m_130277_() { byte[] b = new byte[m_130242_()]; for (int i = 0; i < b.length; i++) b[i] = readByte(); return new String(b, StandardCharsets.UTF_8); }
    public FriendlyByteBuf m_130085_(ResourceLocation id) { return m_130070_(id.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
    public FriendlyByteBuf m_130079_(CompoundTag tag) { CompoundTag.write(this, tag); return this; }
    public CompoundTag m_130260_() { return (CompoundTag) CompoundTag.read(this); }

    public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_())).m_130130_(stack.m_41613_()).m_130079_(stack.m_41783_());
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), m_130242_());
        stack.m_41751_(m_130260_());
        return stack;
    }
}
