package net.minecraft;

/** Stand-in for Minecraft's Formatting (stubs/, not in the jar). */
public enum class_124 {
    field_1064
}
