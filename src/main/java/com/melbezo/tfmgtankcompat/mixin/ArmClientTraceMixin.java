/*
 * Traces how the arm placement handler's static selection changes. The HEAD hook of tick snapshots
 * the selection size and the held item reference, and the RETURN hook of that call compares
 * against them. It logs when a non-empty selection ends the tick empty. A separate hook logs each
 * selected point's mode and position as flushSettings begins.
 */
package com.melbezo.tfmgtankcompat.mixin;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointHandler;
import com.melbezo.tfmgtankcompat.TankCompat;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ArmInteractionPointHandler.class, remap = false)
public abstract class ArmClientTraceMixin
{
    @Shadow static List<ArmInteractionPoint> currentSelection;
    @Shadow static ItemStack currentItem;

    /**
     * Static, like the shadowed fields, so there is one snapshot for the whole handler; it is only
     * meaningful between the HEAD and RETURN of the same tick call.
     */
    @Unique private static int tankCompat$beforeCount;
    @Unique private static ItemStack tankCompat$beforeItem;

    @Inject(method = "tick", at = @At("HEAD"), remap = false)
    private static void tankCompat$beforeTick(CallbackInfo callback)
    {
        // A null selection counts as 0, so null and empty are treated alike.
        tankCompat$beforeCount = currentSelection == null ? 0 : currentSelection.size();
        tankCompat$beforeItem = currentItem;
    }

    @Inject(method = "tick", at = @At("RETURN"), remap = false)
    private static void tankCompat$afterTick(CallbackInfo callback)
    {
        int count = currentSelection == null ? 0 : currentSelection.size();
        // A tick that goes from 3 points to 0 logs with count=3; one that starts at 0 never logs,
        // whatever happens.
        if (tankCompat$beforeCount > 0 && count == 0)
            TankCompat.LOG.info("ARM_SELECTION_CLEARED count={} itemReferenceChanged={}",
                    tankCompat$beforeCount, tankCompat$beforeItem != currentItem);
    }

    @Inject(method = "flushSettings", at = @At("HEAD"), remap = false)
    private static void tankCompat$beforeFlush(BlockPos pos, CallbackInfo callback)
    {
        // A null selection logs as an empty list rather than failing; each point appears as its
        // mode, then @, then its short position.
        TankCompat.LOG.info("ARM_SELECTION_FLUSH pos={} points={}", pos,
                currentSelection == null ? List.of()
                        : currentSelection.stream()
                        .map(point -> point.getMode() + "@" + point.getPos().toShortString())
                        .toList());
    }
}
