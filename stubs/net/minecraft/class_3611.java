// Stand-in for Fluid.
package net.minecraft;
public record class_3611(int tickRate) {
    public int method_15789(class_4538 world) { return tickRate; }
    public class_3610 method_15785() { return new class_3610(this); }
}
