// Stand-in for Create's BlazeBurnerBlockEntity, never virtual here.
package com.simibubi.create.content.processing.burner;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlazeBurnerBlockEntity extends BlockEntity
{
    public BlazeBurnerBlockEntity(Level level, BlockPos pos) { super(level, pos); }
    public boolean isVirtual() { return false; }
    public boolean isValidBlockAbove()
    {
        // Exact id only; Create also accepts basins.
        return level != null
                && level.getBlockState(worldPosition.above()).getBlock().id().toString().equals("create:fluid_tank");
    }
}
