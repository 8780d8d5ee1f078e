/*
 * Treats three tank blocks in the "tfmg" namespace as recognised tanks and logs the boiler heat
 * found directly below one of them. isTfmgTank is the shared test, used by the burner mixin and by
 * traceHeat. traceHeat ignores client worlds and keys each reading by dimension and position. It
 * logs only when the heat for that key is new or differs from the last recorded value.
 */
package com.melbezo.tfmgtankcompat;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("steamsteel_tank_compat")
public final class TankCompat
{
    public static final Logger LOG = LoggerFactory.getLogger("SteamSteelTankCompat");

    private static final Set<String> TANKS = Set.of(
            "steel_fluid_tank", "aluminum_fluid_tank", "cast_iron_fluid_tank");

    /**
     * Insertion-ordered, so the first key is always the earliest inserted; updating an existing
     * key keeps its old place.
     */
    private static final Map<String, Float> HEAT = new LinkedHashMap<>();

    public TankCompat()
    {
        LOG.info("TFMG_TANK_COMPAT_R1_ACTIVE");
    }

    public static boolean isTfmgTank(BlockState state)
    {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // For example, tfmg:steel_fluid_tank passes, while create:fluid_tank fails on the
        // namespace even though its path looks similar.
        return id.getNamespace().equals("tfmg") && TANKS.contains(id.getPath());
    }

    public static void traceHeat(Level level, BlockPos pos, BlockState state, float heat)
    {
        // The tank test is on the block above pos, so only heaters sitting directly beneath a
        // recognised tank are traced.
        if (level.isClientSide || !isTfmgTank(level.getBlockState(pos.above())))
            return;

        String key = level.dimension().location() + ":" + pos.toShortString();
        // LinkedHashMap is not thread-safe; the lock keeps put, eviction and the comparison with
        // the previous value together.
        synchronized (HEAT)
        {
            Float previous = HEAT.put(key, heat);
            // Evict the oldest entry so the cache stays bounded
            if (HEAT.size() > 256)
                HEAT.remove(HEAT.keySet().iterator().next());
            // Float.compare treats NaN as equal to NaN but 0.0 and -0.0 as different, so a
            // repeated NaN logs once and a sign flip on zero logs again.
            if (previous == null || Float.compare(previous, heat) != 0)
                LOG.info("TFMG_TANK_HEAT pos={} burner={} heat={}", pos,
                        BuiltInRegistries.BLOCK.getKey(state.getBlock()), heat);
        }
    }
}
