// Stand-in for IntProperty.
package net.minecraft;
import java.util.stream.IntStream;
public final class class_2758 extends class_2769<Integer> {
    /**
     * No range check here; the game rejects a negative min or a max not above min.
     */
    private class_2758(int min, int max) { super(IntStream.rangeClosed(min, max).boxed().toList()); }
    public static class_2758 method_11867(String name, int min, int max) { return new class_2758(min, max); }
}
