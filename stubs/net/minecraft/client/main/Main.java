// Stand-in for Minecraft's client: loads the mod as NeoForge does, then plays a short session through its hooks.
package net.minecraft.client.main;

import static com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointHandler.*;

import com.melbezo.tfmgtankcompat.TankCompat;
import com.simibubi.create.api.boiler.BoilerHeater;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Main
{
    /**
     * args is never read, so the test's null is accepted; Minecraft's client parses its arguments.
     */
    public static void main(String[] args)
    {
        new TankCompat();
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        place(level, pos.above(), "tfmg:steel_fluid_tank");
        System.err.println("valid block above burner: " + new BlazeBurnerBlockEntity(level, pos).isValidBlockAbove());
        for (String block : List.of("create:blaze_burner", "create:blaze_burner", "minecraft:stone"))
        {
            place(level, pos, block);
            BoilerHeater.findHeat(level, pos, level.getBlockState(pos));
        }

        List<ArmInteractionPoint> points = List.of(new ArmInteractionPoint(pos, "TAKE"),
                new ArmInteractionPoint(pos.above(), "DEPOSIT"));
        currentSelection.addAll(points);
        flushSettings(pos);
        currentSelection.addAll(points);
        heldItem = new ItemStack();
        tick();
        ArmBlockEntity arm = new ArmBlockEntity(level, pos);
        arm.interactionPointTag = points;
        arm.updateInteractionPoints = true;
        arm.initInteractionPoints();
    }

    private static void place(Level level, BlockPos pos, String block)
    {
        level.setBlockAndUpdate(pos, new BlockState(new Block(new ResourceLocation(block))));
    }
}
