package net.minecraft;

/** Stand-in for Minecraft's SoundCategory (stubs/, not in the jar). */
public enum class_3419 {
    field_15245
}
