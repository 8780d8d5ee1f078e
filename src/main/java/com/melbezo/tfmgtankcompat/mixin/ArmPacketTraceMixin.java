/*
 * Logs the target position and raw tag of each arm placement packet as its handle method starts,
 * before any of the packet's own handling runs.
 */
package com.melbezo.tfmgtankcompat.mixin;

import com.simibubi.create.content.kinetics.mechanicalArm.ArmPlacementPacket;
import com.melbezo.tfmgtankcompat.TankCompat;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ArmPlacementPacket.class, remap = false)
public abstract class ArmPacketTraceMixin
{
    @Inject(method = "handle", at = @At("HEAD"), remap = false)
    private void tankCompat$received(ServerPlayer player, CallbackInfo callback)
    {
        // The double cast is needed because the mixin class is not statically a subtype of the
        // packet, though at runtime this is the packet instance.
        ArmPlacementPacket packet = (ArmPlacementPacket) (Object) this;
        TankCompat.LOG.info("ARM_POINTS_PACKET pos={} points={}", packet.pos(), packet.tag());
    }
}
