/*
 * Starts the stubbed client once, captures its standard error output, and checks that each
 * expected log fragment appears somewhere in it.
 */
package com.melbezo.tfmgtankcompat;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class TankCompatTest
{
    private static final ByteArrayOutputStream SESSION = new ByteArrayOutputStream();

    /**
     * Runs once when the class is initialised, before the first case, so every case reads the same
     * captured session; System.err is restored once main returns.
     */
    static
    {
        PrintStream err = System.err;
        System.setErr(new PrintStream(SESSION, true));
        Main.main(null);
        System.setErr(err);
    }

    @ParameterizedTest
    @ValueSource(strings = {
            "TFMG_TANK_COMPAT_R1_ACTIVE",
            "valid block above burner: true",
            "burner=create:blaze_burner heat=1.0\n[main] INFO SteamSteelTankCompat - "
                    + "TFMG_TANK_HEAT pos=BlockPos[x=0, y=64, z=0] burner=minecraft:stone heat=-1.0",
            "ARM_SELECTION_FLUSH pos=BlockPos[x=0, y=64, z=0] points=[TAKE@0, 64, 0, DEPOSIT@0, 65, 0]",
            "ARM_SELECTION_CLEARED count=2 itemReferenceChanged=true",
            "ARM_POINTS_PACKET pos=BlockPos[x=0, y=64, z=0] points=[",
            "ARM_POINTS_SERVER pos=BlockPos[x=0, y=64, z=0] inputs=[0, 64, 0] outputs=[0, 65, 0]"})
    void sessionRunsEachJob(String line)
    {
        // The third value spans a newline, so it matches only when a heat=1.0 blaze burner entry
        // is directly followed by the stone entry.
        assertTrue(SESSION.toString().contains(line));
    }
}
