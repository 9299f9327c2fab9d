// Stand-in for Minecraft's Block: a block whose states differ by metadata.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block
{
    public IBlockState func_176223_P()
    {
        // Builds a new state on each call, unlike Minecraft, which returns one shared default
        // state.
        return func_176203_a(0);
    }

    public IBlockState func_176203_a(int meta)
    {
        return new IBlockState(this, meta);
    }

    public int func_176201_c(IBlockState state)
    {
        return state.meta;
    }
}
