// Stand-in for Create's ArmInteractionPointHandler.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ArmInteractionPointHandler
{
    public static List<ArmInteractionPoint> currentSelection = new ArrayList<>();
    public static ItemStack currentItem;
    public static ItemStack heldItem;

    public static void tick()
    {
        if (heldItem != currentItem)
            currentSelection.clear();
        currentItem = heldItem;
    }

    public static void flushSettings(BlockPos pos)
    {
        // Handles the packet in place, where Create sends it to the server.
        new ArmPlacementPacket(List.copyOf(currentSelection), pos).handle(new ServerPlayer());
        currentSelection.clear();
    }
}
