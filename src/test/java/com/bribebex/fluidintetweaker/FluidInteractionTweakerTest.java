/*
 * Places blocks in a World, posts neighbour notifications by hand, and checks what the registered
 * handler leaves at each position, all through the put, notify and at helpers. The handler is
 * registered once per class load, while each test instance gets its own World and adds its own two
 * recipes.
 */
package com.bribebex.fluidintetweaker;

import static org.junit.Assert.*;

import com.bribebex.fluidintetweaker.common.api.InteractionIngredient;
import com.bribebex.fluidintetweaker.common.impl.FluidInteractionRecipeManager;
import com.bribebex.fluidintetweaker.exception.FluidInteractionTweakerRuntimeException;

import java.util.Arrays;
import java.util.EnumSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import org.junit.Test;

public class FluidInteractionTweakerTest
{
    // New blocks for each test, so tests share no recipes.
    private final Block lava = new BlockLiquid(), water = new BlockLiquid(), stone = new Block(), obsidian = new Block();
    private final InteractionIngredient lavaSource = new InteractionIngredient(lava, true), waterSource = new InteractionIngredient(water, true);
    private final World world = new World();

    static
    {
        new FluidInteractionTweaker().init(new FMLInitializationEvent());
    }

    {
        // Runs after the field initializers above it, so lavaSource and waterSource already exist.
        FluidInteractionRecipeManager.addRecipe(lavaSource, waterSource, obsidian);
        FluidInteractionRecipeManager.addRecipe(new InteractionIngredient(lava, false), waterSource, stone);
    }

    /**
     * z is always 0; meta 0 makes a liquid read as a source, so put(5, 0, lava, 3) places flowing
     * lava.
     */
    private BlockPos put(int x, int y, Block block, int meta)
    {
        BlockPos pos = new BlockPos(x, y, 0);
        world.func_175656_a(pos, block.func_176203_a(meta));
        return pos;
    }

    private void notify(BlockPos pos, EnumFacing... sides)
    {
        // The event carries the state now at pos. EnumSet.copyOf keeps sides in the order DOWN,
        // UP, NORTH, SOUTH, WEST, EAST whatever order they are passed in, and throws
        // IllegalArgumentException when no side is given.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(world, pos, world.func_180495_p(pos), EnumSet.copyOf(Arrays.asList(sides))));
    }

    private Block at(BlockPos pos)
    {
        return world.func_180495_p(pos).func_177230_c();
    }

    @Test
    public void sidePairReplacesIngredientA()
    {
        BlockPos lavaPos = put(0, 0, lava, 0);
        // Notified from the water's west side, it is still the lava, ingredient A, that is
        // replaced.
        notify(put(1, 0, water, 0), EnumFacing.WEST);
        assertSame(obsidian, at(lavaPos));

        // Meta 3 is not 0, so this lava reads as flowing and the stone recipe applies.
        BlockPos flowingPos = put(5, 0, lava, 3);
        put(6, 0, water, 0);
        notify(flowingPos, EnumFacing.EAST);
        assertSame(stone, at(flowingPos));

        // No recipe for lava beside lava, and the water's side is not notified.
        lavaPos = put(0, 5, lava, 0);
        put(0, 6, water, 0);
        put(1, 5, lava, 0);
        notify(lavaPos, EnumFacing.EAST, EnumFacing.DOWN);
        assertSame(lava, at(lavaPos));
    }

    @Test
    public void fluidFallingOnFluidCountsAsFlowing()
    {
        BlockPos upper = put(0, 1, lava, 0), lower = put(0, 0, water, 0);
        put(1, 1, water, 0);
        // Here stone replaces the block below, the water, not the lava above.
        notify(upper, EnumFacing.DOWN, EnumFacing.EAST);
        assertSame(stone, at(lower));
        // Still a source towards its other sides.
        assertSame(obsidian, at(upper));

        put(5, 1, lava, 0);
        lower = put(5, 0, water, 0);
        BlockPos side = put(6, 0, lava, 0);
        // The set lists UP before EAST; the test expects the change from above first, leaving no
        // water for the east lava.
        notify(lower, EnumFacing.UP, EnumFacing.EAST);
        assertSame(stone, at(lower));
        // The water is gone, so its other sides no longer react.
        assertSame(lava, at(side));
    }

    @Test
    public void recipeSidesMatchBlocksWhateverSource()
    {
        // Flowing water has no recipe here, yet passes, since only the block is checked.
        assertTrue(FluidInteractionRecipeManager.ingredientBExists(new InteractionIngredient(water, false)));
        assertFalse(FluidInteractionRecipeManager.ingredientBExists(lavaSource));
        // The pair in reverse order has no recipe, so the lookup throws rather than returning
        // null.
        assertThrows(FluidInteractionTweakerRuntimeException.class, () -> FluidInteractionRecipeManager.getRecipeOutput(waterSource, lavaSource));
    }
}
