// Stand-in for Forge's FMLInitializationEvent, sent to each mod at start.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
