/*
 * Unchecked exception for this mod's errors, built with or without a message and needing no throws
 * clause.
 */
package com.bribebex.fluidintetweaker.exception;

public class FluidInteractionTweakerRuntimeException extends RuntimeException
{
    public FluidInteractionTweakerRuntimeException()
    {

    }

    public FluidInteractionTweakerRuntimeException(String message)
    {
        super(message);
    }
}
