/*
 * All are plain 64-stack items; Minecraft's foods feed, and its buckets and potions stack lower.
 */
package net.minecraft;

/** Stand-in for Minecraft's Items: the vanilla items the mod names. */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8103 = register("milk_bucket");
    public static final class_1792 field_8179 = register("carrot");
    public static final class_1792 field_8229 = register("bread");
    public static final class_1792 field_8428 = register("bowl");
    public static final class_1792 field_8469 = register("glass_bottle");
    public static final class_1792 field_8544 = register("cooked_chicken");
    public static final class_1792 field_8550 = register("bucket");
    public static final class_1792 field_8574 = register("potion");
    public static final class_1792 field_8726 = register("chicken");

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path),
                new class_1792(new class_1792.class_1793()));
    }
}
