package net.minecraft;

/** Stand-in for Minecraft's ModelTransformationMode (stubs/, not in the jar). */
public enum class_811 {
    field_4319
}
