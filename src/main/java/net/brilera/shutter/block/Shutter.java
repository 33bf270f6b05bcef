/*
 * A shutter block whose shape, open level and pairing live in block-state properties: OPEN takes
 * levels 0, 1 and 2, and DOUBLE_DOOR marks whether the block is a single shutter or the RIGHT or
 * LEFT half of a pair. Using it by hand asks update for the next open level. Changes to a
 * neighbour pair it with, or split it from, a side shutter, and then recompute POS. Redstone
 * changes can pull a fully open shutter back to 0 or 1. On placement it copies facing and open
 * level from shutters at its sides, below or above.
 */
package net.brilera.shutter.block;

import java.util.List;

import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;
import net.brilera.shutter.block.properties.ShutterDouble;
import net.brilera.shutter.block.properties.ShutterVoxels;

import org.jetbrains.annotations.Nullable;

public class Shutter extends AbstractShutter implements class_3737 {

    /**
     * Defaults to a shutter that is not metal and has cantUpdateByHand set to true.
     */
    public Shutter(class_4970.class_2251 settings) {
        this(settings, false, true);
    }

    public Shutter(class_4970.class_2251 settings, boolean isMetal, boolean cantUpdateByHand) {
        super(settings, isMetal, cantUpdateByHand);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape depends only on three properties, so every block in the same state gets the
        // same shape wherever it is.
        return ShutterVoxels.getShape(state.method_11654(FACING), state.method_11654(OPEN), state.method_11654(DOUBLE_DOOR));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Sneaking, use with the other hand and metal shutters all fall through to field_5814.
        if (!player.method_5715() && player.method_6058().equals(class_1268.field_5808) && !isMetal) {
            // OPEN + 1 is passed unchecked, so a shutter at 2 asks for 3. Only update's boolean
            // decides whether the use counts.
            if (this.update(world, pos, state.method_11654(OPEN) + 1, false)) {
                if (state.method_11654(WATERLOGGED)) world.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
                playSound(world, pos);
                return class_1269.field_52422;
            }
            return class_1269.field_5814;
        }
        return class_1269.field_5814;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {

        // Index 0 is always checked when pairing as RIGHT and index 1 when pairing as LEFT.
        List<class_2680> sideblocks = getNeighborBlocks(world, pos);

        // Only unpaired shutters try to pair. When both sides qualify, RIGHT wins because it is
        // checked first.
        if (state.method_11654(DOUBLE_DOOR) == ShutterDouble.NONE) {
            class_2338 rightBorder = getNeighborShutterPos(pos, ShutterDouble.RIGHT, state.method_11654(FACING));
            class_2338 leftBorder = getNeighborShutterPos(pos, ShutterDouble.LEFT, state.method_11654(FACING));

            // Pairing needs the shutter at rightBorder to resolve its own partner to this pos; an
            // adjacent shutter alone is not enough.
            if (sideblocks.get(0).method_26204() instanceof Shutter && pos.equals(getNeighborShutterPos(world, rightBorder))) {
                state = state.method_11657(DOUBLE_DOOR, ShutterDouble.RIGHT);
                // The helper reads the block stored in the world, not the local state changed just
                // above.
                updatePosNeighborHelper((class_1936) world, pos);
            } else if (sideblocks.get(1).method_26204() instanceof Shutter && pos.equals(getNeighborShutterPos(world, leftBorder))) {
                state = state.method_11657(DOUBLE_DOOR, ShutterDouble.LEFT);
                updatePosNeighborHelper((class_1936) world, pos);
            }
        }

        // Delete double door if doesnt have proper neighbor
        //-----------//
        if (state.method_11654(DOUBLE_DOOR) == ShutterDouble.LEFT && !(sideblocks.get(1).method_26204() instanceof Shutter)) {
            state = state.method_11657(DOUBLE_DOOR, ShutterDouble.NONE);
            updatePosNeighborHelper((class_1936) world, pos);
        }

        if (state.method_11654(DOUBLE_DOOR) == ShutterDouble.RIGHT && !(sideblocks.get(0).method_26204() instanceof Shutter)) {
            state = state.method_11657(DOUBLE_DOOR, ShutterDouble.NONE);
            updatePosNeighborHelper((class_1936) world, pos);
        }
        //-----------//

        if (pos.method_10084().equals(neighborPos) || pos.method_10074().equals(neighborPos)) {
            updatePosNeighborHelper((class_1936) world, pos);
        }

        // POS is recomputed from the local DOUBLE_DOOR, so the returned state reflects any pairing
        // change made above.
        return state.method_11657(POS, getPosition(world, pos, state.method_11654(DOUBLE_DOOR)));
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        // The state parameter is a snapshot from before this call, so the OPEN and WATERLOGGED
        // checks below see the values from before redstoneUpdate ran.
        redstoneUpdate(world, pos);

        // A fully open shutter that canUpdate rejects drops to 1 while it has redstone power and
        // to 0 without it.
        if (state.method_11654(OPEN) == 2 && !canUpdate(world, pos)) {
            boolean powered = hasRedstonePower(world, pos);
            this.update(world, pos, powered ? 1 : 0, false);
            playSound(world, pos);
        }

        if (state.method_11654(WATERLOGGED)) world.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));

    }

    //sets the POS property of the block at pos when it no longer matches the computed position
    private void updatePosNeighborHelper(class_1936 w, class_2338 p) {
        // This uses the two-argument getPosition, which takes no DOUBLE_DOOR, and reads the world
        // twice. The write happens only when the value differs.
        if (getPosition(w, p) != w.method_8320(p).method_11654(POS)) {
            w.method_8652(p, w.method_8320(p).method_11657(POS, getPosition(w, p)), class_2248.field_31036);
        }
    }

    @Override
    public boolean method_9498(class_2680 state) {
        // Any OPEN level other than 0 counts.
        return state.method_11654(OPEN) != 0;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // For example, OPEN 1 gives 7, OPEN 2 gives 15 and OPEN 0 gives 0.
        return switch (state.method_11654(OPEN)) {
            case 1 -> 7;
            case 2 -> 15;
            default -> 0;
        };
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        class_2338 blockpos = ctx.method_8037();
        class_3610 fluidstate = ctx.method_8045().method_8316(blockpos);
        class_1937 level = ctx.method_8045();
        int open_state = 0;
        class_2350 direction = ctx.method_8042();
        List<class_2680> sideblocks = getNeighborBlocks(level, blockpos, direction);
        ShutterDouble doubleDoor = ShutterDouble.NONE;
        // A signal at the block itself or at the block above counts.
        boolean neighbor_has_signal = level.method_49803(blockpos) || level.method_49803(blockpos.method_10084());

        //check double door and set values to checked neighbor
        //----------
        if (sideblocks.get(0).method_26204() instanceof Shutter && sideblocks.get(0).method_11654(DOUBLE_DOOR) == ShutterDouble.NONE) {
            doubleDoor = ShutterDouble.RIGHT;
            open_state = sideblocks.get(0).method_11654(OPEN);
            if (direction != sideblocks.get(0).method_11654(FACING)) {
                direction = sideblocks.get(0).method_11654(FACING);
                doubleDoor = ShutterDouble.LEFT;
            }
        } else if (sideblocks.get(1).method_26204() instanceof Shutter && sideblocks.get(1).method_11654(DOUBLE_DOOR) == ShutterDouble.NONE) {
            doubleDoor = ShutterDouble.LEFT;
            open_state = sideblocks.get(1).method_11654(OPEN);
            if (direction != sideblocks.get(1).method_11654(FACING)) {
                direction = sideblocks.get(1).method_11654(FACING);
                doubleDoor = ShutterDouble.RIGHT;
            }
        }
        //----------

        //check blocks above and under for open values and facing
        //---------
        if (getBlockBelow(blockpos, level) instanceof Shutter) {
            open_state = level.method_8320(blockpos.method_10074()).method_11654(OPEN);
            direction = level.method_8320(blockpos.method_10074()).method_11654(FACING);
        } else if (getBlockAbove(blockpos, level) instanceof Shutter) {
            open_state = level.method_8320(blockpos.method_10084()).method_11654(OPEN);
            direction = level.method_8320(blockpos.method_10084()).method_11654(FACING);
        }
        //---------

        else if (ctx.method_8036() != null && ctx.method_8036().method_5715()) {
            if (doubleDoor == ShutterDouble.NONE) direction = direction.method_10153();     //flip direction if player sneaking and not double shutter
        }

        // This flip happens even when the facing was copied from a neighbouring shutter.
        if (ctx.method_8036() == null) direction = direction.method_10153();       //placed without a player


        //set open state when placed next to a redstone signal
        if (neighbor_has_signal) {
            if (doubleDoor == ShutterDouble.NONE) {
                open_state = stateTwoPossible(level, blockpos, true, true) ? 2 : 1;
            } else {
                open_state = stateTwoPossibleDouble(level, blockpos, true, doubleDoor, direction) ? 2 : 1;
            }
            // updateRedstone gets the final direction and doubleDoor.
            updateRedstone(level, blockpos, true, doubleDoor, direction);
        }

        // POS is computed from doubleDoor before the state exists; WATERLOGGED follows the fluid
        // already at the spot.
        return this.method_9564().method_11657(FACING, direction).method_11657(POWERED, neighbor_has_signal).method_11657(POS, getPosition(level, blockpos, doubleDoor)).method_11657(DOUBLE_DOOR, doubleDoor).method_11657(OPEN, open_state).method_11657(WATERLOGGED, fluidstate.method_39360(class_3612.field_15910));
    }

}
