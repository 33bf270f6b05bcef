/*
 * Plays step strings through Host.play and checks each use result and look line, with the shape,
 * comparator and copper checks called directly.
 */
package net.brilera.shutter;

import static org.junit.Assert.*;

import net.brilera.shutter.block.*;
import net.brilera.shutter.block.properties.*;
import net.brilera.shutter.init.BlockInit;
import net.minecraft.*;
import org.junit.*;

public class ShutterTest {
    /**
     * JUnit makes a new instance for each test, so every test starts on an empty world.
     */
    final class_3218 world = new class_3218();

    @BeforeClass
    public static void start() {
        new BlockInit().onInitialize();
    }

    @Test
    public void placingTakesFacingSignalAndWater() {
        // A look prints facing, stage, side, position, powered and waterlogged: n2nb00 is a north
        // shutter at stage 2 with a shutter above.
        assertEquals("+ s0ns00 n2nb00 n1ns01 s0ns00", Host.play(world, "shutter 0 0 sneaking, shutter 2 0, redstone 2 3, shutter 2 1, water 4 0, shutter 4 0, use 4 0, shutter 6 0 nobody, look 0 0, look 2 0, look 4 0, look 6 0"));
        assertTrue(world.method_8316(new class_2338(4, 0, 0)).method_39360(class_3612.field_15910) && world.fluidTicks.size() == 1);
    }

    @Test
    public void shuttersPairSideBySideAndStack() {
        // Removing a partner leaves the other with side n, and removing the middle of a column
        // leaves the top one single.
        assertEquals("+ s1rs00 s1ns00 s1nm00 s1ns00 s1nb00", Host.play(world, "shutter 0 0 sneaking, use 0 0, shutter 1 0, look 1 0, air 1 0, look 0 0, shutter 0 1, shutter 0 2, look 0 1, air 0 1, look 0 2, shutter 1 1, shutter 0 1, shutter -1 0, look 0 1"));
    }

    @Test
    public void handAndRedstoneMoveJoinedShutters() {
        // Once powered, the pair reaches stage 2; water on the hinge side drops it to 1, and
        // removing power drops it to 0.
        assertEquals("+ + - n0rs00 + + n0ls00 - n2ls00 n1ls00 n0ls00", Host.play(world, "shutter 0 0, shutter 1 0, use 0 0, use 0 0, use 0 0 sneaking, water -1 0, look 0 0, use 1 0, use 1 0, look 1 0, air -1 0, redstone 0 -1, use 0 0, look 1 0, water -1 0, look 1 0, air 0 -1, look 1 0"));
    }

    @Test
    public void shapeAndComparatorFollowTheStage() {
        // Facing east, stage 1, LEFT: hinge 13 gives x1 13, x2 16 and z2 16, so the box spans z
        // from 13/16 to 1.
        assertEquals(new class_265(0, 0, 13 / 16.0, 1, 1, 1), ShutterVoxels.getShape(class_2350.field_11034, 1, ShutterDouble.LEFT));
        assertEquals(7, ((Shutter) BlockInit.SHUTTER).method_9572(BlockInit.SHUTTER.method_9564().method_11657(AbstractShutter.OPEN, 1), world, null));
    }

    @Test
    public void shuttersRegisteredAndCopperWeathers() {
        // Each tick moves one level, 0 to 1 and then on to 3, keeping stage 1. Placing the other
        // three by name would fail if one were not registered.
        assertEquals("+ 1:n1ns00 3:n1ns00", Host.play(world, "copper_shutter 0 0, use 0 0, tick 0 0, look 0 0, tick 0 0, tick 0 0, look 0 0, exposed_copper_shutter 2 0, weathered_copper_shutter 4 0, oxidized_copper_shutter 6 0"));
        assertFalse(((WeatheringCopperShutter) BlockInit.OXIDIZED_COPPER_SHUTTER).method_9542(BlockInit.OXIDIZED_COPPER_SHUTTER.method_9564()));
    }

    @Test
    public void silverShutterMovesByHandOnlyWhilePowered() {
        assertEquals("- n0ns10 + n1ns10", Host.play(world, "silver_shutter 0 0, use 0 0, redstone 0 -1, look 0 0, use 0 0, look 0 0"));
        assertEquals(1, world.sounds.size());
    }
}
