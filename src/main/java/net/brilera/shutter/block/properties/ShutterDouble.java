package net.brilera.shutter.block.properties;

import net.minecraft.class_3542;

// LEFT and RIGHT name the side the partner stands on.
public enum ShutterDouble implements class_3542 {
    /**
     * Look prints the first letter: n, l, r.
     */
    NONE, LEFT, RIGHT;

    @Override
    public String method_15434() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
