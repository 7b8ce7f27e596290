package net.minecraft;

/** Stand-in for Minecraft's Packet (stubs/, not in the jar). */
public interface class_2596<T> {}
