package net.minecraft;

/** Stand-in for Minecraft's ClientPlayPacketListener (stubs/, not in the jar). */
public interface class_2602 {}
