// Stand-in for EnumProperty.
package net.minecraft;
import java.util.List;
public final class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private class_2754(List<T> values) { super(values); }
    public static <T extends Enum<T> & class_3542> class_2754<T> method_11849(String name, Class<T> type, T... values) { return new class_2754<>(List.of(values)); }
}
