/*
 * Fire and lava are plain blocks, and campfires carry only a lit property, lacking Minecraft's
 * facing, signal-fire and waterlogged properties and its block entity.
 */
package net.minecraft;

/** Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, and stone to stand on. */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.method_9637().method_9632(1.5f));
    public static final class_2248 field_10036 = register("fire", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_22089 = register("soul_fire", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_10164 = register("lava", class_4970.class_2251.method_9637().method_9634());
    public static final class_2248 field_17350 = register("campfire", new Campfire());
    public static final class_2248 field_23860 = register("soul_campfire", new Campfire());

    private static class_2248 register(String path, class_4970.class_2251 settings) { return register(path, new class_2248(settings)); }

    private static class_2248 register(String path, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", path), block); }

    /** A campfire, lit until its state says otherwise. */
    private static final class Campfire extends class_2248 {
        Campfire() { super(class_4970.class_2251.method_9637().method_9632(2.0f)); }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(class_2741.field_12548); }
    }
}
