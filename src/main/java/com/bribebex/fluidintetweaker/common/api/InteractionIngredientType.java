/*
 * Tags an ingredient as block or fluid, which sets the direction checks for fluid-fluid pairs.
 */
package com.bribebex.fluidintetweaker.common.api;

public enum InteractionIngredientType
{
    BLOCK,
    FLUID
}
