/*
 * Holds a block and a source flag and is used inside recipe keys, so equality and hashing use
 * both, comparing the block by identity. It is built from given values or read from a world
 * position.
 */
package com.bribebex.fluidintetweaker.common.api;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * One side of a recipe: a block, or a fluid that is a source or flowing.
 */
public class InteractionIngredient
{
    private final Block block;
    /**
     * Changing it through setIsFluidSource changes equals and hashCode, so an ingredient already
     * stored in a recipe must not be changed, or lookups for that recipe miss.
     */
    private boolean isFluidSource;

    public InteractionIngredient(Block block, boolean isFluidSource)
    {
        this.block = block;
        this.isFluidSource = isFluidSource;
    }

    // A fluid is a source when the metadata (its level) of its state at pos is 0.
    public InteractionIngredient(World world, BlockPos pos, Block block)
    {
        // Any non-liquid block gets false, so a recipe with a plain block needs false to equal
        // ingredients read this way; lava at meta 3 also gives false.
        this(block, block instanceof BlockLiquid && block.func_176201_c(world.func_180495_p(pos)) == 0);
    }

    public Block getBlock()
    {
        return block;
    }

    public InteractionIngredientType getIngredientType()
    {
        return block instanceof BlockLiquid ? InteractionIngredientType.FLUID : InteractionIngredientType.BLOCK;
    }

    public void setIsFluidSource(boolean isFluidSource)
    {
        this.isFluidSource = isFluidSource;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof InteractionIngredient && ((InteractionIngredient) other).block == block && ((InteractionIngredient) other).isFluidSource == isFluidSource;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(block, isFluidSource);
    }
}
