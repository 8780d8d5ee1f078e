/*
 * Logs a mechanical arm's input and output positions on the server, but only when
 * initInteractionPoints actually cleared its pending-update flag. The HEAD hook records the flag
 * and the RETURN hook compares it with the flag's final state.
 */
package com.melbezo.tfmgtankcompat.mixin;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;
import com.melbezo.tfmgtankcompat.TankCompat;

import java.util.List;

import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ArmBlockEntity.class, remap = false)
public abstract class ArmServerTraceMixin
{
    @Shadow List<ArmInteractionPoint> inputs;
    @Shadow List<ArmInteractionPoint> outputs;
    @Shadow boolean updateInteractionPoints;

    /**
     * Per-instance, carrying the flag's HEAD value to the RETURN of the same call.
     */
    private boolean tankCompat$initializing;

    @Inject(method = "initInteractionPoints", at = @At("HEAD"), remap = false)
    private void tankCompat$beforeInit(CallbackInfo callback)
    {
        tankCompat$initializing = updateInteractionPoints;
    }

    @Inject(method = "initInteractionPoints", at = @At("RETURN"), remap = false)
    private void tankCompat$afterInit(CallbackInfo callback)
    {
        BlockEntity self = (BlockEntity) (Object) this;
        // Flag true at HEAD and false at RETURN logs. Flag already false at HEAD, or still true
        // afterwards, logs nothing. A missing level or a client level also logs nothing.
        if (tankCompat$initializing && !updateInteractionPoints
                && self.getLevel() != null && !self.getLevel().isClientSide)
            TankCompat.LOG.info("ARM_POINTS_SERVER pos={} inputs={} outputs={}", self.getBlockPos(),
                    inputs.stream().map(point -> point.getPos().toShortString()).toList(),
                    outputs.stream().map(point -> point.getPos().toShortString()).toList());
    }
}
