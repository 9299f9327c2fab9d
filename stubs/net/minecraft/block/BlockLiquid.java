// Stand-in for Minecraft's BlockLiquid (water, lava): metadata 0 is a source.
package net.minecraft.block;

/**
 * Keeps any meta, while Minecraft's liquid levels only run 0 to 15.
 */
public class BlockLiquid extends Block
{
}
