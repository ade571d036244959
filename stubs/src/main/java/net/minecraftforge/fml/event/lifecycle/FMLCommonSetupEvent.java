// Stand-in for Forge's FMLCommonSetupEvent: only what the stand-in host posts.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {}
