// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level
{
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * Always the overworld; Minecraft's returns this level's dimension.
     */
    public ResourceKey<Level> dimension() { return new ResourceKey<>(new ResourceLocation("minecraft:overworld")); }
    public BlockState getBlockState(BlockPos pos)
    {
        return blocks.getOrDefault(pos, new BlockState(new Block(new ResourceLocation("minecraft:air"))));
    }
    /**
     * Only stores the state; Minecraft's also sends block updates.
     */
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
}
