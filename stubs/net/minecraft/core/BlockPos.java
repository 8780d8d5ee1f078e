// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * The record toString prints BlockPos[x=0, y=64, z=0]; Minecraft's uses braces.
 */
public record BlockPos(int x, int y, int z)
{
    public BlockPos above() { return new BlockPos(x, y + 1, z); }
    public String toShortString() { return x + ", " + y + ", " + z; }
}
