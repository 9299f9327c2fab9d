// Plays Forge's and the game's part: starts the mod, adds recipes as a script would, and lets
// lava beside water, and lava above water, notify their neighbours.
import com.bribebex.fluidintetweaker.FluidInteractionTweaker;
import com.bribebex.fluidintetweaker.common.api.InteractionIngredient;
import com.bribebex.fluidintetweaker.common.impl.FluidInteractionRecipeManager;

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

public class Example
{
    public static void main(String[] args)
    {
        // Only lava and water are BlockLiquid, so only they can be fluid ingredients.
        Block lava = new BlockLiquid(), water = new BlockLiquid(), obsidian = new Block(), stone = new Block();
        // names[i] labels blocks[i]; the print loop maps each block back to its name through this
        // pairing.
        Block[] blocks = { lava, water, obsidian, stone };
        String[] names = { "lava", "water", "obsidian", "stone" };

        // Must run before the events below are posted, or they reach no handler.
        new FluidInteractionTweaker().init(new FMLInitializationEvent());
        FluidInteractionRecipeManager.addRecipe(new InteractionIngredient(lava, true), new InteractionIngredient(water, true), obsidian);
        // The same pair with flowing lava; the source flag is part of each key, so both recipes
        // are kept.
        FluidInteractionRecipeManager.addRecipe(new InteractionIngredient(lava, false), new InteractionIngredient(water, true), stone);

        World world = new World();
        // Two pairs: side by side along x at y=64, and one directly above the other at x=z=5.
        BlockPos[] positions = { new BlockPos(0, 64, 0), new BlockPos(1, 64, 0), new BlockPos(5, 65, 5), new BlockPos(5, 64, 5) };
        // i % 2 places lava, water, lava, water, each in its default state with meta 0, so all
        // four read as sources.
        for (int i = 0; i < positions.length; i++)
            world.func_175656_a(positions[i], blocks[i % 2].func_176223_P());
        // Only the lava positions, i = 0 and 2, are notified, each on all six sides.
        for (int i = 0; i < positions.length; i += 2)
            MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(world, positions[i], lava.func_176223_P(), EnumSet.allOf(EnumFacing.class)));

        for (int i = 0; i < positions.length; i++)
        {
            BlockPos pos = positions[i];
            // A block outside the four gives indexOf -1, and names[-1] would throw. By the tests,
            // the lava at x=0 should become obsidian and the water at y=64 stone.
            System.out.println("x=" + pos.func_177958_n() + " y=" + pos.func_177956_o() + " z=" + pos.func_177952_p() + ": " + names[i % 2] + " became " + names[Arrays.asList(blocks).indexOf(world.func_180495_p(pos).func_177230_c())]);
        }
    }
}
