/*
 * Reacts to a block update by checking the updated block against each neighbor on the notified
 * sides for a fluid interaction recipe, and places the recipe's output block.
 * FluidInteractionRecipeManager supplies the recipe lookups. A side where both blocks are fluids
 * and one lies above the other has its upper fluid treated as flowing. The replaced block is
 * either the updated block or its neighbor, depending on which branch matches.
 */
package com.bribebex.fluidintetweaker.common.impl;

import com.bribebex.fluidintetweaker.common.api.InteractionIngredient;
import com.bribebex.fluidintetweaker.common.api.InteractionIngredientType;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public final class FluidEventHandler
{
    /**
     * Sides are handled in the event's order. The loop returns as soon as a recipe replaces the
     * block at pos, because the ingredient built from that position no longer describes what is
     * there.
     */
    @SubscribeEvent
    public static void onNeighborNotifyEvent(BlockEvent.NeighborNotifyEvent event)
    {
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        Block block = event.getState().func_177230_c();
        InteractionIngredient ingredient = new InteractionIngredient(world, pos, block);

        // Skips all neighbor reads when the updated block is in neither ingredient role of any
        // recipe.
        if (!FluidInteractionRecipeManager.ingredientAExists(ingredient) && !FluidInteractionRecipeManager.ingredientBExists(ingredient)) return;

        for (EnumFacing facing : event.getNotifiedSides())
        {
            Vec3i offset = facing.func_176730_m();
            int x = offset.func_177958_n();
            int y = offset.func_177956_o();
            int z = offset.func_177952_p();

            // The neighbor position is pos shifted by the side's offset, so an offset of (0,-1,0)
            // moves (10,64,5) to (10,63,5).
            BlockPos neighborPos = new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z);
            Block neighborBlock = world.func_180495_p(neighborPos).func_177230_c();
            InteractionIngredient neighborIngredient = new InteractionIngredient(world, neighborPos, neighborBlock);

            // a fluid flowing down onto another fluid counts as flowing, the result replaces the lower block
            if (ingredient.getIngredientType() == InteractionIngredientType.FLUID &&
                    neighborIngredient.getIngredientType() == InteractionIngredientType.FLUID &&
                    facing == EnumFacing.DOWN)
            {
                // This fluid lies above the neighbor and is matched as flowing. The pair is tried
                // with this block first, then reversed, and either output goes to the lower block.
                // The loop continues afterwards because pos itself is unchanged.
                ingredient.setIsFluidSource(false);
                if (FluidInteractionRecipeManager.recipeExists(ingredient, neighborIngredient))
                {
                    Block output = FluidInteractionRecipeManager.getRecipeOutput(ingredient, neighborIngredient);
                    world.func_175656_a(neighborPos, output.func_176223_P());
                }
                else
                {
                    if (FluidInteractionRecipeManager.recipeExists(neighborIngredient, ingredient))
                    {
                        Block output = FluidInteractionRecipeManager.getRecipeOutput(neighborIngredient, ingredient);
                        world.func_175656_a(neighborPos, output.func_176223_P());
                    }
                }
                // Reread, so the later sides see a source as a source.
                ingredient = new InteractionIngredient(world, pos, block);
            }
            else if (FluidInteractionRecipeManager.recipeExists(ingredient, neighborIngredient))
            {
                Block output = FluidInteractionRecipeManager.getRecipeOutput(ingredient, neighborIngredient);
                world.func_175656_a(pos, output.func_176223_P());
                return;
            }
            // a fluid above flowing down onto this fluid counts as flowing, the result replaces this block
            else if (neighborIngredient.getIngredientType() == InteractionIngredientType.FLUID &&
                    ingredient.getIngredientType() == InteractionIngredientType.FLUID &&
                    facing == EnumFacing.UP)
            {
                // This mirrors the downward case: the fluid above is matched as flowing, and the
                // output replaces this lower block, ending the loop.
                neighborIngredient.setIsFluidSource(false);
                if (FluidInteractionRecipeManager.recipeExists(neighborIngredient, ingredient))
                {
                    Block output = FluidInteractionRecipeManager.getRecipeOutput(neighborIngredient, ingredient);
                    world.func_175656_a(pos, output.func_176223_P());
                    return;
                }
                else
                {
                    if (FluidInteractionRecipeManager.recipeExists(ingredient, neighborIngredient))
                    {
                        Block output = FluidInteractionRecipeManager.getRecipeOutput(ingredient, neighborIngredient);
                        world.func_175656_a(pos, output.func_176223_P());
                        return;
                    }
                }
            }
            else if (FluidInteractionRecipeManager.recipeExists(neighborIngredient, ingredient))
            {
                Block output = FluidInteractionRecipeManager.getRecipeOutput(neighborIngredient, ingredient);
                world.func_175656_a(neighborPos, output.func_176223_P());
            }
        }
    }
}
