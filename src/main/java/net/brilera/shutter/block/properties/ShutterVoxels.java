package net.brilera.shutter.block.properties;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_265;

// A panel on the side faced, at 1 a leaf out from the hinge, at 2 the hinge; given facing north.
public class ShutterVoxels {

    public static class_265 getShape(class_2350 facing, int stage, ShutterDouble side) {
        // Stage 0 ignores side. East, stage 1, LEFT: hinge 13, x 13..16, z2 16, giving box 0..16
        // by 13..16.
        double hinge = side == ShutterDouble.LEFT ? 13 : 0, x1 = stage == 0 ? 0 : hinge, x2 = stage == 0 ? 16 : hinge + 3, z2 = stage == 1 ? 16 : 3;
        return switch (facing) {
            case field_11034 -> class_2248.method_9541(16 - z2, 0, x1, 16, 16, x2);
            case field_11035 -> class_2248.method_9541(16 - x2, 0, 16 - z2, 16 - x1, 16, 16);
            case field_11039 -> class_2248.method_9541(0, 0, 16 - x2, z2, 16, 16 - x1);
            default -> class_2248.method_9541(x1, 0, 0, x2, 16, z2);
        };
    }
}
