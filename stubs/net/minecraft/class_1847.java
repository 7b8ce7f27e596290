package net.minecraft;

/** Stand-in for Minecraft's Potions; a potion is known by its id. */
public final class class_1847 {
    public static final class_2960 field_8991 = class_2960.method_60655("minecraft", "water");
}
