package net.minecraft;

/** Stand-in for Minecraft's SoundEvent. */
public record class_3414(class_2960 id) {}
