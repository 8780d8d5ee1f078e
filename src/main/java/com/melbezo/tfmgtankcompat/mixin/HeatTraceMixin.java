/*
 * Forwards every heat value that BoilerHeater.findHeat returns, together with its arguments, to
 * TankCompat.traceHeat, which handles the filtering and deduplication.
 */
package com.melbezo.tfmgtankcompat.mixin;

import com.simibubi.create.api.boiler.BoilerHeater;
import com.melbezo.tfmgtankcompat.TankCompat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BoilerHeater.class, remap = false)
public interface HeatTraceMixin
{
    @Inject(method = "findHeat", at = @At("RETURN"), remap = false)
    private static void tankCompat$heat(Level level, BlockPos pos, BlockState state,
                                        CallbackInfoReturnable<Float> callback)
    {
        // The injection is not cancellable, so it only reads the final return value and never
        // changes what findHeat returns.
        TankCompat.traceHeat(level, pos, state, callback.getReturnValueF());
    }
}
