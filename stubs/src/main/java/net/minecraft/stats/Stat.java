// Stand-in for Stat: a stat type with its value.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {}
