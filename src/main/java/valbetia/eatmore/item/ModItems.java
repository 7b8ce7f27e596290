/*
 * Creates the mod's items and registers them under the mod's id as static fields, so all of them
 * are registered the first time the class initialises. Plain foods get their settings from food,
 * which builds a food component from a nutrition and saturation pair. Knives, the milk bottle and
 * the two recipe items use their own classes with settings of their own.
 */
package valbetia.eatmore.item;

import valbetia.eatmore.Eatmore;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

/**
 * ItemsTest reads every public static field here by reflection and needs a translation in
 * en_us.json for each one, so a new item also needs a lang entry.
 */
public class ModItems {
    public static final class_1792 SLICE_CHICKEN = registerItem("slice_chicken", new class_1792(food(1, 0.3f)));
    public static final class_1792 SLICE_R_CHICKEN = registerItem("slice_r_chicken", new class_1792(food(3, 0.6f)));
    public static final class_1792 BREAD_SLICE = registerItem("bread_slice", new class_1792(food(2, 0.4f)));
    public static final class_1792 CHEESE = registerItem("cheese", new class_1792(food(2, 0.4f)));
    public static final class_1792 CHEESY_SANDWICH = registerItem("cheesy_sandwich", new class_1792(food(6, 0.6f)));
    public static final class_1792 CHICKEN_SANDWICH = registerItem("chicken_sandwich", new class_1792(food(8, 0.8f)));
    public static final class_1792 CHICKEN_SOUP = registerItem("chicken_soup", new class_1792(food(10, 0.8f).method_7889(1)));
    public static final class_1792 EAT_MODE_ICN = registerItem("eat_mode_icn", new class_1792(new class_1792.class_1793()));
    /**
     * ChopBoardTest expects each cut on the board to add one point of damage to the knife used.
     */
    public static final class_1792 STONE_KNIFE = registerItem("stone_knife", new KnifeItem(new class_1792.class_1793().method_7895(131)));
    public static final class_1792 IRON_KNIFE = registerItem("iron_knife", new KnifeItem(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 MILK_BOTTLE = registerItem("milk_bottle", new MilkBottleItem(new class_1792.class_1793().method_7889(16)
            .method_19265(new class_4174.class_4175().method_19238(1).method_19237(0.1f).method_19240().method_19242())));
    public static final class_1792 RECIPES_POT = registerItem("recipes_pot", new RecipesItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 RECIPES_CUT = registerItem("recipes_cut", new RecipesItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Shared builder for plain foods: a fresh settings object that carries only a food component
     * with the given nutrition and saturation, e.g. food(6, 0.6f) for the cheesy sandwich.
     */
    private static class_1792.class_1793 food(int nutrition, float saturation) {
        return new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(nutrition).method_19237(saturation).method_19242());
    }

    /**
     * Returns what the registry call hands back, which the fields keep as the registered item; the
     * id is the mod id plus the given name, so each name becomes its own id.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Eatmore.MOD_ID, name), item);
    }

    /**
     * Only logs; the call forces class initialisation, which registers every field above.
     */
    public static void registerModItems() {
        Eatmore.LOGGER.info("Registering Mod Items for " + Eatmore.MOD_ID);
    }
}
