// Stand-in for Tag: only what this mod calls.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
