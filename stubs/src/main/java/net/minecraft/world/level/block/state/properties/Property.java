// Stand-in for Minecraft's Property: a named block state property and its allowed values (the first is the default).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    protected Property(String pName, List<T> pValues) { name = pName; values = pValues; }
}
