package net.minecraft;

/** Stand-in for Minecraft's ShapeContext (stubs/, not in the jar). */
public interface class_3726 {}
