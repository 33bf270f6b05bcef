package net.brilera.shutter.block.properties;

import net.minecraft.class_3542;

// With shutters above, below, or both.
public enum ShutterPosition implements class_3542 {
    /**
     * getPosition picks by ordinal; keep this order.
     */
    SINGLE, BOTTOM, TOP, MIDDLE;

    @Override
    public String method_15434() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
