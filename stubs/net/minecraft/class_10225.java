// Stand-in for ScheduledTickView.
package net.minecraft;
public interface class_10225 {}
