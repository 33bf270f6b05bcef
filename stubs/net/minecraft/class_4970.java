// Stand-in for AbstractBlock.
package net.minecraft;
public abstract class class_4970 {
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2248.method_9541(0, 0, 0, 16, 16, 16); }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) { return state; }
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_9904 wireOrientation, boolean notify) {}
    protected boolean method_9498(class_2680 state) { return false; }
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    /**
     * Always false here; the game returns the random-tick flag from the block's settings.
     */
    protected boolean method_9542(class_2680 state) { return false; }
    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_63500(class_5321<class_2248> registryKey) { return this; }
    }
}
