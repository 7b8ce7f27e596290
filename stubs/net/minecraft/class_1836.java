package net.minecraft;

/** Stand-in for Minecraft's TooltipType (stubs/, not in the jar). */
public interface class_1836 {}
