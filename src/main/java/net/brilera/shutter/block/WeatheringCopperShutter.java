/*
 * A copper shutter that ages through the class_5955 interface. Each random tick runs the
 * interface's degradation step, the fully oxidized block gets no random ticks, and the stage it
 * reports is the one fixed at construction. Using it by hand asks for the next open level like
 * Shutter, but it does not look at update's result.
 */
package net.brilera.shutter.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;
import net.brilera.shutter.init.BlockInit;

public class WeatheringCopperShutter extends Shutter implements class_5955 {

    /**
     * The stage is set per block instance and never changes. Moving to the next stage comes from
     * the interface's degradation step, not from this field.
     */
    private final class_5955.class_5811 oxidationLevel;

    public WeatheringCopperShutter(class_5955.class_5811 oxidationLevel, class_4970.class_2251 settings) {
        super(settings, false, true);
        this.oxidationLevel = oxidationLevel;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!player.method_5715() && player.method_6058().equals(class_1268.field_5808) && !isMetal) {
            // The boolean from update is ignored, so the sound plays and success is returned even
            // if update refuses the change.
            this.update(world, pos, state.method_11654(OPEN) + 1, false);
            playSound(world, pos);
            return class_1269.field_52422;
        }

        return class_1269.field_5814;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Each random tick goes straight to the degradation step.
        this.method_54764(state, world, pos, random);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Only the block is compared, so the final oxidized stage stops receiving random ticks.
        return state.method_26204() != BlockInit.OXIDIZED_COPPER_SHUTTER;
    }

    @Override
    public void method_54764(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // class_5955.super selects the interface's default body by name.
        class_5955.super.method_54764(state, world, pos, random);
    }

    public class_5955.class_5811 getDegradationLevel() {
        return this.oxidationLevel;
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return getDegradationLevel();
    }
}
