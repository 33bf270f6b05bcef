// Stand-in for Random.
package net.minecraft;
public interface class_5819 {}
