// Stand-in for MutableComponent: a translation key or a literal text, siblings and style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    public final String key, text;
    public final List<Component> siblings = new ArrayList<>();
    public Style style = Style.f_131099_;

    public MutableComponent(String key, String text) { this.key = key; this.text = text; }
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }
    public MutableComponent m_130938_(UnaryOperator<Style> op) { style = op.apply(style); return this; }

    public MutableComponent m_6881_() { MutableComponent c = new MutableComponent(key, text); c.siblings.addAll(siblings); c.style = style; return c; }

    public String m_6111_() {
        // Gives the translation key itself, where Minecraft gives the translated text.
        StringBuilder b = new StringBuilder(key != null ? key : text);
        siblings.forEach(s -> b.append(s.m_6111_()));
        return b.toString();
    }
}
