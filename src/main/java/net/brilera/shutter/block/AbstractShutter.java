/*
 * Moves shutter blocks through OPEN stages 0 to 2 so that a change spreads through the column of
 * shutters above and below and to each one's double-shutter partner. A change enters at update, by
 * hand or from redstoneUpdate and updateRedstone, and writes OPEN; moveJoined then hands the same
 * stage on. Each joined shutter writes itself and hands on again until the change meets one
 * already at that stage. Stage 2 needs air on the side away from the partner, beside every shutter
 * of both columns: without it a hand request becomes 0 and redstone settles for 1. Neighbour
 * positions come from FACING and DOUBLE_DOOR alone.
 */
package net.brilera.shutter.block;

import java.util.List;

import net.minecraft.*;
import net.brilera.shutter.block.properties.ShutterDouble;
import net.brilera.shutter.block.properties.ShutterPosition;

/**
 * Both halves of a double shutter and the shutters of a stack move together.
 */
public abstract class AbstractShutter extends class_2248 {

    public static final class_2754<class_2350> FACING = class_2754.method_11849("facing", class_2350.class, class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2758 OPEN = class_2758.method_11867("open", 0, 2);
    public static final class_2754<ShutterDouble> DOUBLE_DOOR = class_2754.method_11849("double_door", ShutterDouble.class, ShutterDouble.values());
    public static final class_2754<ShutterPosition> POS = class_2754.method_11849("pos", ShutterPosition.class, ShutterPosition.values());
    /**
     * Last power state seen by redstoneUpdate, used to spot a change; with cantUpdateByHand set it
     * also stops update from setting stage 0.
     */
    public static final class_2746 POWERED = class_2746.method_11825("powered");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    protected final boolean isMetal;
    protected final boolean cantUpdateByHand;

    public AbstractShutter(class_4970.class_2251 settings, boolean isMetal, boolean cantUpdateByHand) {
        super(settings);
        this.isMetal = isMetal;
        this.cantUpdateByHand = cantUpdateByHand;
        this.method_9590(this.method_9564().method_11657(POWERED, false).method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, OPEN, DOUBLE_DOOR, POS, POWERED, WATERLOGGED);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // A waterlogged shutter reports water as its fluid; otherwise whatever the parent block
        // gives.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15785() : super.method_9545(state);
    }

    // Past 2, or 2 without room, is 0; handedOn: a joined shutter moved first.
    public boolean update(class_1937 world, class_2338 pos, int stage, boolean handedOn) {
        class_2680 state = world.method_8320(pos);
        if (!handedOn) {
            // Example: a request for 3 becomes 0, and a request for 2 becomes 0 when any shutter
            // of either column has a block on its hinge side.
            if (stage > 2 || stage == 2 && !canUpdate(world, pos)) stage = 0;
            // redstoneUpdate writes POWERED before calling in, so losing power can still set 0; a
            // refusal returns false with nothing written.
            if (cantUpdateByHand && stage == 0 && state.method_11654(POWERED)) return false;
        } else if (state.method_11654(OPEN) == stage) return true;
        world.method_8501(pos, state.method_11657(OPEN, stage));
        moveJoined(world, pos, stage, state.method_11654(DOUBLE_DOOR), state.method_11654(FACING));
        return true;
    }

    private void moveJoined(class_1937 world, class_2338 pos, int stage, ShutterDouble side, class_2350 facing) {
        // Above, below and partner. A single shutter's partner position is pos itself, whose
        // update returns at once. Any shutter counts, whatever its side.
        for (class_2338 joined : List.of(pos.method_10084(), pos.method_10074(), getNeighborShutterPos(pos, side, facing)))
            if (world.method_8320(joined).method_26204() instanceof AbstractShutter shutter) shutter.update(world, joined, stage, true);
    }

    public void redstoneUpdate(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Acts only on a change. POWERED is written before updateRedstone runs, so update reads
        // the new value.
        if (hasRedstonePower(world, pos) != state.method_11654(POWERED)) {
            world.method_8501(pos, state.method_11657(POWERED, !state.method_11654(POWERED)));
            updateRedstone(world, pos, false, state.method_11654(DOUBLE_DOOR), state.method_11654(FACING));
        }
    }

    // first: pos is not in the world yet.
    public void updateRedstone(class_1937 world, class_2338 pos, boolean first, ShutterDouble side, class_2350 facing) {
        // Unpowered gives 0; powered gives 2 when both columns have room and 1 otherwise.
        int stage = !hasRedstonePower(world, pos) ? 0 : stateTwoPossibleDouble(world, pos, first, side, facing) ? 2 : 1;
        // With first set, pos holds no shutter yet, so only the joined shutters are moved.
        if (first) moveJoined(world, pos, stage, side, facing);
        else update(world, pos, stage, false);
    }

    public boolean hasRedstonePower(class_1937 world, class_2338 pos) {
        return world.method_49803(pos) || world.method_49803(pos.method_10084());
    }

    public boolean canUpdate(class_1937 world, class_2338 pos) {
        return stateTwoPossibleDouble(world, pos, false, world.method_8320(pos).method_11654(DOUBLE_DOOR), world.method_8320(pos).method_11654(FACING));
    }

    // Stage 2 needs air on the hinge side, away from the partner, of each shutter stacked through pos.
    public boolean stateTwoPossible(class_1922 world, class_2338 pos, boolean up, boolean down) {
        class_2680 state = world.method_8320(pos);
        // A non-shutter at pos passes, which covers an empty partner position. After the first
        // step the walk goes only up or only down, so it never turns back.
        return (!(state.method_26204() instanceof AbstractShutter) || hasRoom(world, pos, state.method_11654(DOUBLE_DOOR), state.method_11654(FACING)))
                && (!up || !(getBlockAbove(pos, world) instanceof AbstractShutter) || stateTwoPossible(world, pos.method_10084(), true, false))
                && (!down || !(getBlockBelow(pos, world) instanceof AbstractShutter) || stateTwoPossible(world, pos.method_10074(), false, true));
    }

    public boolean stateTwoPossibleDouble(class_1922 world, class_2338 pos, boolean first, ShutterDouble side, class_2350 facing) {
        // With first set, pos is not in the world, so its own room is judged from the given side
        // and facing.
        return (!first || hasRoom(world, pos, side, facing)) && stateTwoPossible(world, pos, true, true) && stateTwoPossible(world, getNeighborShutterPos(pos, side, facing), true, true);
    }

    private boolean hasRoom(class_1922 world, class_2338 pos, ShutterDouble side, class_2350 facing) {
        // The list holds the right neighbour, then the left, so LEFT checks the right and RIGHT or
        // NONE check the left. Facing north, a RIGHT shutter at x 0 needs air, and only air, at x
        // -1.
        return getNeighborBlocks(world, pos, facing).get(side == ShutterDouble.LEFT ? 0 : 1).method_26204() == class_2246.field_10124;
    }

    public List<class_2680> getNeighborBlocks(class_1922 world, class_2338 pos) {
        return getNeighborBlocks(world, pos, world.method_8320(pos).method_11654(FACING));
    }

    public List<class_2680> getNeighborBlocks(class_1922 world, class_2338 pos, class_2350 facing) {
        return List.of(world.method_8320(getNeighborShutterPos(pos, ShutterDouble.RIGHT, facing)), world.method_8320(getNeighborShutterPos(pos, ShutterDouble.LEFT, facing)));
    }

    public class_2338 getNeighborShutterPos(class_2338 pos, ShutterDouble side, class_2350 facing) {
        // RIGHT turns clockwise from facing and LEFT counterclockwise: facing north from x 0 they
        // give x 1 and x -1, and NONE gives pos.
        return side == ShutterDouble.NONE ? pos : pos.method_10093(side == ShutterDouble.RIGHT ? facing.method_10170() : facing.method_10160());
    }

    public class_2338 getNeighborShutterPos(class_1922 world, class_2338 pos) {
        return getNeighborShutterPos(pos, world.method_8320(pos).method_11654(DOUBLE_DOOR), world.method_8320(pos).method_11654(FACING));
    }

    public ShutterPosition getPosition(class_1922 world, class_2338 pos) {
        return getPosition(world, pos, world.method_8320(pos).method_11654(DOUBLE_DOOR));
    }

    public ShutterPosition getPosition(class_1922 world, class_2338 pos, ShutterDouble side) {
        // Above adds 1 and below adds 2, indexing SINGLE, BOTTOM, TOP, MIDDLE, so a match only
        // above gives BOTTOM and only below gives TOP.
        return ShutterPosition.values()[(stacksWith(world, pos.method_10084(), side) ? 1 : 0) + (stacksWith(world, pos.method_10074(), side) ? 2 : 0)];
    }

    private boolean stacksWith(class_1922 world, class_2338 pos, ShutterDouble side) {
        // Only a shutter with the same side counts, unlike moveJoined, which moves any shutter
        // above or below.
        return world.method_8320(pos).method_26204() instanceof AbstractShutter && world.method_8320(pos).method_11654(DOUBLE_DOOR) == side;
    }

    public class_2248 getBlockBelow(class_2338 pos, class_1922 world) {
        return world.method_8320(pos.method_10074()).method_26204();
    }

    public class_2248 getBlockAbove(class_2338 pos, class_1922 world) {
        return world.method_8320(pos.method_10084()).method_26204();
    }

    public void playSound(class_1937 world, class_2338 pos) {
        world.method_45447(null, pos, class_3417.field_14932, class_3419.field_15245);
    }
}
