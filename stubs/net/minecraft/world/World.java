// Stand-in for Minecraft's World: block states by position, air where none was set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World
{
    private static final IBlockState AIR = new Block().func_176223_P();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();

    public IBlockState func_180495_p(BlockPos pos)
    {
        return states.getOrDefault(pos, AIR);
    }

    /**
     * Only stores the state; Minecraft's also updates and notifies neighbours.
     */
    public void func_175656_a(BlockPos pos, IBlockState state)
    {
        states.put(pos, state);
    }
}
