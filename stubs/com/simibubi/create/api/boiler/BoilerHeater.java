// Stand-in for Create's BoilerHeater.
package com.simibubi.create.api.boiler;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BoilerHeater
{
    static float findHeat(Level level, BlockPos pos, BlockState state)
    {
        // Decides by block id alone; Create looks up the heater registered for the block.
        return state.getBlock().id().toString().equals("create:blaze_burner") ? 1 : -1;
    }
}
