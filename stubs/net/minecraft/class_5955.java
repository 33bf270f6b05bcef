// Stand-in for Oxidizable and Degradable; tickDegradation rolls no chance.
package net.minecraft;
import java.util.*;
public interface class_5955 {
    Map<class_2248, class_2248> field_29564 = new HashMap<>();
    class_5811 method_33622();
    /**
     * Also skips the game's look at nearby copper, so each call with a next stage moves one.
     */
    default void method_54764(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2248 next = field_29564.get(state.method_26204());
        if (next != null) world.method_8501(pos, next.method_34725(state));
    }
    enum class_5811 { field_28704, field_28705, field_28706, field_28707 }
}
