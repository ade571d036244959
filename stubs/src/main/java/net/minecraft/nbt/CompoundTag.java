// Stand-in for CompoundTag: only what this mod calls. Numbers and strings are kept boxed.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.FriendlyByteBuf;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag value) { tags.put(key, value); return value; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128376_(String key, short value) { tags.put(key, value); }
    public void m_128344_(String key, byte value) { tags.put(key, value); }
    public void m_128350_(String key, float value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public float m_128457_(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.m_6426_() : v)); return c; }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }

    public static void write(FriendlyByteBuf buf, Object v) {
        int type = v == null ? 0 : v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Float ? 5 : v instanceof String ? 8 : v instanceof ListTag ? 9 : 10;
        buf.writeByte(type);
        if (type > 0 && type < 8) buf.writeInt(v instanceof Float f ? Float.floatToIntBits(f) : ((Number) v).intValue());
        else if (type == 8) buf.m_130070_((String) v);
        else if (type == 9) { buf.m_130130_(((ListTag) v).size()); ((ListTag) v).forEach(t -> write(buf, t)); }
        else if (type == 10) { buf.m_130130_(((CompoundTag) v).tags.size()); ((CompoundTag) v).tags.forEach((k, t) -> { buf.m_130070_(k); write(buf, t); }); }
    }

    public static Object read(FriendlyByteBuf buf) {
        int type = buf.readByte();
        if (type == 0) return null;
        if (type < 8) { int i = buf.readInt(); return type == 1 ? (Object) (byte) i : type == 2 ? (Object) (short) i : type == 5 ? (Object) Float.intBitsToFloat(i) : i; }
        if (type == 8) return buf.m_130277_();
        int n = buf.m_130242_();
        if (type == 9) { ListTag l = new ListTag(); for (int i = 0; i < n; i++) l.add((Tag) read(buf)); return l; }
        CompoundTag c = new CompoundTag();
        for (int i = 0; i < n; i++) c.tags.put(buf.m_130277_(), read(buf));
        return c;
    }
}
