// Stand-in for Util: only what this mod calls.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
    public static <T> T m_137469_(T value, Consumer<? super T> init) { init.accept(value); return value; }
}
