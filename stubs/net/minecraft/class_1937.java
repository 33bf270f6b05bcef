// Stand-in for World.
package net.minecraft;
import java.util.*;
public abstract class class_1937 implements class_1936 {
    final Map<class_2338, class_2680> states = new HashMap<>();
    public final List<class_2338> fluidTicks = new ArrayList<>(), sounds = new ArrayList<>();
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26204().method_9545(method_8320(pos)); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, class_2248.field_31036); }
    /**
     * Flags are ignored here: each change runs the shape and neighbour updates on all six sides,
     * which the game controls by flags.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.equals(states.put(pos, state))) return false;
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_2680 neighbor = method_8320(neighborPos), updated = neighbor.method_26204().method_9559(neighbor, this, this, neighborPos, direction.method_10153(), pos, state, null);
            if (!updated.equals(neighbor)) method_8652(neighborPos, updated, flags);
            method_8320(neighborPos).method_26204().method_9612(method_8320(neighborPos), this, neighborPos, state.method_26204(), null, false);
        }
        return true;
    }
    public boolean method_49803(class_2338 pos) {
        return Arrays.stream(class_2350.values()).anyMatch(direction -> method_8320(pos.method_10093(direction)).method_26204() == class_2246.field_10002);
    }
    public void method_64312(class_2338 pos, class_3611 fluid, int delay) { fluidTicks.add(pos); }
    public void method_45447(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category) { sounds.add(pos); }
}
