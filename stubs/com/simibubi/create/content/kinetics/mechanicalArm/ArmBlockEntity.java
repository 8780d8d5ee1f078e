// Stand-in for Create's ArmBlockEntity.
package com.simibubi.create.content.kinetics.mechanicalArm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ArmBlockEntity extends BlockEntity
{
    List<ArmInteractionPoint> inputs = new ArrayList<>();
    List<ArmInteractionPoint> outputs = new ArrayList<>();
    public List<ArmInteractionPoint> interactionPointTag;
    public boolean updateInteractionPoints;

    public ArmBlockEntity(Level level, BlockPos pos) { super(level, pos); }

    /**
     * Splits by mode only; Create also skips points it cannot deserialize.
     */
    public void initInteractionPoints()
    {
        if (!updateInteractionPoints)
            return;
        for (ArmInteractionPoint point : interactionPointTag)
            (point.getMode().equals("TAKE") ? inputs : outputs).add(point);
        updateInteractionPoints = false;
    }
}
