// Stand-in for Create's ArmInteractionPoint (mode TAKE or DEPOSIT).
package com.simibubi.create.content.kinetics.mechanicalArm;

import net.minecraft.core.BlockPos;

public record ArmInteractionPoint(BlockPos getPos, String getMode) {}
