package net.minecraft;

/** Stand-in for Minecraft's StatType. */
public final class class_3448<T> {
    public class_3445<T> method_14956(T key) { return new class_3445<>(this, key); }
}
