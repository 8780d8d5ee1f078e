// Stand-in for Create's ArmPlacementPacket.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

public record ArmPlacementPacket(List<ArmInteractionPoint> tag, BlockPos pos)
{
    /**
     * Empty here; Create's stores the points on the arm at pos.
     */
    public void handle(ServerPlayer player) {}
}
