/*
 * When Forge sends the init event, subscribes FluidEventHandler's static handler methods to the
 * shared MinecraftForge.EVENT_BUS, by passing the class rather than an instance; events posted
 * there before this reach no handler.
 */
package com.bribebex.fluidintetweaker;

import com.bribebex.fluidintetweaker.common.impl.FluidEventHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Registers one fluid handler; two would apply each recipe twice.
 */
@Mod(modid = "fluidintetweaker")
public class FluidInteractionTweaker
{
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        MinecraftForge.EVENT_BUS.register(FluidEventHandler.class);
    }
}
