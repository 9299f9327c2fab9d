/*
 * Holds all recipes in static state shared by the whole program: addRecipe fills it and the
 * lookups read it. ingredientAExists and ingredientBExists look at blocks only, so they can be
 * true where no recipe matches; with only water-source recipes, flowing water still passes
 * ingredientBExists. recipeExists then decides, and getRecipeOutput throws when nothing matches.
 */
package com.bribebex.fluidintetweaker.common.impl;

import com.bribebex.fluidintetweaker.common.api.InteractionIngredient;
import com.bribebex.fluidintetweaker.exception.FluidInteractionTweakerRuntimeException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;

/**
 * Recipes keyed on ingredient A and B, in that order.
 */
public final class FluidInteractionRecipeManager
{
    private static final Map<List<InteractionIngredient>, Block> recipes = new HashMap<>();
    // Blocks on each side whatever their source flag.
    private static final Set<Block> blocksA = new HashSet<>();
    private static final Set<Block> blocksB = new HashSet<>();

    public static void addRecipe(InteractionIngredient ingredientA, InteractionIngredient ingredientB, Block output)
    {
        // Adding an existing pair again replaces its output; recipes and blocks are never removed.
        recipes.put(Arrays.asList(ingredientA, ingredientB), output);
        blocksA.add(ingredientA.getBlock());
        blocksB.add(ingredientB.getBlock());
    }

    public static boolean ingredientAExists(InteractionIngredient ingredient)
    {
        return blocksA.contains(ingredient.getBlock());
    }

    public static boolean ingredientBExists(InteractionIngredient ingredient)
    {
        return blocksB.contains(ingredient.getBlock());
    }

    public static boolean recipeExists(InteractionIngredient ingredientA, InteractionIngredient ingredientB)
    {
        return recipes.containsKey(Arrays.asList(ingredientA, ingredientB));
    }

    public static Block getRecipeOutput(InteractionIngredient ingredientA, InteractionIngredient ingredientB)
    {
        Block output = recipes.get(Arrays.asList(ingredientA, ingredientB));
        // A null output given to addRecipe also lands here, although recipeExists reports that
        // pair as present.
        if (output == null)
            throw new FluidInteractionTweakerRuntimeException("No such recipe");
        return output;
    }
}
