package net.minecraft;

/** Stand-in for Minecraft's NbtElement (stubs/, not in the jar). */
public interface class_2520 {}
