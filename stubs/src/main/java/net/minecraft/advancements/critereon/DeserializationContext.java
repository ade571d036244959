// Stand-in for DeserializationContext: only what this mod calls.
package net.minecraft.advancements.critereon;

public class DeserializationContext {}
