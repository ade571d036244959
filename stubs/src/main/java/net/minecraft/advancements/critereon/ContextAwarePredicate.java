// Stand-in for ContextAwarePredicate: only what this mod calls.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {}
