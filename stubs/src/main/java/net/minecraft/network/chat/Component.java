// Stand-in for Component: only what this mod calls.
package net.minecraft.network.chat;

public interface Component {
    MutableComponent m_6881_();
    String m_6111_();
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, null); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(null, text); }
    static MutableComponent m_237119_() { return m_237113_(""); }
}
