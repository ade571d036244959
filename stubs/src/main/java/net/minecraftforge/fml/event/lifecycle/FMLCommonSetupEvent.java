// Stand-in for Forge's FMLCommonSetupEvent: only what this mod and the stand-in host call.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
