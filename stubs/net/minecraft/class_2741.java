// Stand-in for Properties.
package net.minecraft;
public class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
}
