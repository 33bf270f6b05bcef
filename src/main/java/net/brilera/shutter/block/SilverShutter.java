/*
 * A metal shutter that can be used by hand only while its stored POWERED flag is set. Its update
 * forwards to Shutter only while powered, and it always returns true. redstoneUpdate keeps POWERED
 * in line with the redstone power at the block.
 */
package net.brilera.shutter.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class SilverShutter extends Shutter {

    public SilverShutter(class_4970.class_2251 settings) {
        // isMetal true would make Shutter's hand check fail, so this class replaces that check.
        // cantUpdateByHand is false.
        super(settings, true, false);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!player.method_5715() && player.method_6058().equals(class_1268.field_5808)) {
            // POWERED is read from the world, not from the state argument.
            if (world.method_8320(pos).method_11654(POWERED)) {
                if (!this.update(world, pos, state.method_11654(OPEN) + 1, false)) {
                    return class_1269.field_5811;
                }

                playSound(world, pos);
                return class_1269.field_52422;
            }
        }

        return class_1269.field_5814;
    }

    @Override
    public boolean update(class_1937 world, class_2338 pos, int state, boolean first) {

        // An unpowered call changes nothing yet still returns true, so callers treat it as done.
        if (world.method_8320(pos).method_11654(POWERED)) {
            super.update(world, pos, state, first);
        }

        return true;
    }

    @Override
    public void redstoneUpdate(class_1937 world, class_2338 pos) {

        // While powered, POWERED is written on every call. It is cleared only when it is currently
        // set, so unpowered shutters that are already false are not rewritten.
        if (world.method_49803(pos)) {
            world.method_8501(pos, world.method_8320(pos).method_11657(POWERED, true));
        } else if (!world.method_49803(pos) && world.method_8320(pos).method_11654(POWERED)) {
            world.method_8501(pos, world.method_8320(pos).method_11657(POWERED, false));
        }
    }

}
