// Stand-in for Forge's BlockEvent and its NeighborNotifyEvent.
package net.minecraftforge.event.world;

import java.util.EnumSet;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent
{
    /**
     * Unlike Forge's, this event cannot be cancelled and does not extend BlockEvent.
     */
    public static class NeighborNotifyEvent
    {
        private final World world;
        private final BlockPos pos;
        private final IBlockState state;
        private final EnumSet<EnumFacing> notifiedSides;

        public NeighborNotifyEvent(World world, BlockPos pos, IBlockState state, EnumSet<EnumFacing> notifiedSides)
        {
            this.world = world;
            this.pos = pos;
            this.state = state;
            this.notifiedSides = notifiedSides;
        }

        public World getWorld()
        {
            return world;
        }

        public BlockPos getPos()
        {
            return pos;
        }

        public IBlockState getState()
        {
            return state;
        }

        public EnumSet<EnumFacing> getNotifiedSides()
        {
            return notifiedSides;
        }
    }
}
