// Stand-in for Mojang's Window: a fixed 320x240 scaled size, only what the stand-in client calls.
package com.mojang.blaze3d.platform;

public class Window {
    public int m_85445_() { return 320; }
    public int m_85446_() { return 240; }
}
