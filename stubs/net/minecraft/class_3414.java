package net.minecraft;

/** Stand-in for Minecraft's SoundEvent (stubs/, not in the jar). */
public record class_3414(class_2960 id) {}
