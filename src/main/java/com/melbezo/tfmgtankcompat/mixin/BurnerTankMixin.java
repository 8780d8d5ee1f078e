/*
 * Widens the blaze burner's block-above check so a recognised TFMG tank directly above also
 * passes.
 */
package com.melbezo.tfmgtankcompat.mixin;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.melbezo.tfmgtankcompat.TankCompat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BlazeBurnerBlockEntity.class, remap = false)
public abstract class BurnerTankMixin
{
    @Inject(method = "isValidBlockAbove", at = @At("RETURN"), cancellable = true, remap = false)
    private void tankCompat$recognizeTfmgTank(CallbackInfoReturnable<Boolean> callback)
    {
        BlazeBurnerBlockEntity burner = (BlazeBurnerBlockEntity) (Object) this;
        // A true result is left alone, and virtual or level-less burners are skipped, which also
        // guarantees getLevel is non-null below.
        if (callback.getReturnValueZ() || burner.isVirtual() || burner.getLevel() == null)
            return;
        // The result can only be raised from false to true; it is never lowered.
        if (TankCompat.isTfmgTank(burner.getLevel().getBlockState(burner.getBlockPos().above())))
            callback.setReturnValue(true);
    }
}
