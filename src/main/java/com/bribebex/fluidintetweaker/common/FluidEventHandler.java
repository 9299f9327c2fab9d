/*
 * Handles Forge neighbor-notify events by pairing the changed block with each notified neighbor
 * and, when a recipe matches, replacing one of them with the recipe's output block. The changed
 * block is wrapped as an ingredient, and the handler returns at once unless the recipe manager
 * knows it on either side. A match with the changed block first replaces that block and ends the
 * handler. A match with the neighbor first replaces the neighbor and keeps checking the other
 * sides.
 */
package com.bribebex.fluidintetweaker.common;

import com.bribebex.fluidintetweaker.common.api.InteractionIngredient;
import com.bribebex.fluidintetweaker.common.api.InteractionIngredientType;
import com.bribebex.fluidintetweaker.common.impl.FluidInteractionRecipeManager;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public final class FluidEventHandler
{
    @SubscribeEvent
    public static void onNeighborNotifyEvent(BlockEvent.NeighborNotifyEvent event)
    {
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        Block block = event.getState().func_177230_c();
        InteractionIngredient ingredient = new InteractionIngredient(world, pos, block);
        // A block found in no recipe on either side cannot match any neighbor, so the side loop is
        // skipped.
        if (!FluidInteractionRecipeManager.ingredientAExists(ingredient) && !FluidInteractionRecipeManager.ingredientBExists(ingredient))
            return;

        for (EnumFacing facing : event.getNotifiedSides())
        {
            Vec3i vec3 = facing.func_176730_m();
            int x = vec3.func_177958_n();
            int y = vec3.func_177956_o();
            int z = vec3.func_177952_p();
            // The neighbor position is pos offset by the side's unit vector, e.g. (5,64,5) with
            // DOWN (0,-1,0) gives (5,63,5).
            BlockPos neighborPos = new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z);
            Block neighborBlock = world.func_180495_p(neighborPos).func_177230_c();
            InteractionIngredient neighborIngredient = new InteractionIngredient(world, neighborPos, neighborBlock);

            // If both orders match, this branch wins.
            if (FluidInteractionRecipeManager.recipeExists(ingredient, neighborIngredient))
            {
                // fluid-fluid recipes are skipped when the neighbor lies below
                if (ingredient.getIngredientType() == InteractionIngredientType.FLUID && neighborIngredient.getIngredientType() == InteractionIngredientType.FLUID && facing == EnumFacing.DOWN)
                    continue;

                Block output = FluidInteractionRecipeManager.getRecipeOutput(ingredient, neighborIngredient);
                world.func_175656_a(pos, output.func_176223_P());
                // The changed block has been replaced, so later sides would test an ingredient
                // that no longer exists.
                return;
            }
            else if (FluidInteractionRecipeManager.recipeExists(neighborIngredient, ingredient))
            {
                // fluid-fluid recipes are skipped when the neighbor lies above
                if (neighborIngredient.getIngredientType() == InteractionIngredientType.FLUID && ingredient.getIngredientType() == InteractionIngredientType.FLUID && facing == EnumFacing.UP)
                    continue;

                Block output = FluidInteractionRecipeManager.getRecipeOutput(neighborIngredient, ingredient);
                // There is no return here because the changed block is untouched, so further sides
                // may convert other neighbors.
                world.func_175656_a(neighborPos, output.func_176223_P());
            }
        }
    }
}
