// Stand-in for WireOrientation.
package net.minecraft;
public class class_9904 {}
