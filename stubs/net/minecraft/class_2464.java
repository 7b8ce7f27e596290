package net.minecraft;

/** Stand-in for Minecraft's BlockRenderType (stubs/, not in the jar). */
public enum class_2464 {
    field_11458
}
