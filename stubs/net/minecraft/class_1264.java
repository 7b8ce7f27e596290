/*
 * Drops sit at the exact point, while Minecraft scatters them with random offsets.
 */
package net.minecraft;

/** Stand-in for Minecraft's ItemScatterer; each stack leaves whole, as one item entity. */
public final class class_1264 {
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        if (!stack.method_7960()) { world.method_8649(new class_1542(x, y, z, stack.method_7971(stack.method_7947()))); }
    }

    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            method_5449(world, pos.x(), pos.y(), pos.z(), inventory.method_5438(i));
        }
    }

    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) { stacks.forEach(stack -> method_5449(world, pos.x(), pos.y(), pos.z(), stack)); }
}
