// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockEntity
{
    protected final Level level;
    protected final BlockPos worldPosition;

    /**
     * Minecraft assigns level later, through setLevel, not here.
     */
    public BlockEntity(Level level, BlockPos pos)
    {
        this.level = level;
        worldPosition = pos;
    }

    public Level getLevel() { return level; }
    public BlockPos getBlockPos() { return worldPosition; }
}
