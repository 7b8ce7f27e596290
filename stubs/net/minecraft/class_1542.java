package net.minecraft;

/** Stand-in for Minecraft's ItemEntity: a stack lying in the world at a point. */
public class class_1542 {
    public final double x;
    public final double y;
    public final double z;
    private final class_1799 stack;

    public class_1542(double x, double y, double z, class_1799 stack) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }
}
