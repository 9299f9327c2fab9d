// Stand-in for Minecraft's EnumFacing: the six sides and their unit offsets.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing
{
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i offset;

    EnumFacing(int x, int y, int z)
    {
        offset = new Vec3i(x, y, z);
    }

    public Vec3i func_176730_m()
    {
        return offset;
    }
}
