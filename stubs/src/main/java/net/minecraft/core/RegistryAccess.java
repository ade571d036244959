// Stand-in for RegistryAccess: only what this mod calls.
package net.minecraft.core;

public interface RegistryAccess {}
