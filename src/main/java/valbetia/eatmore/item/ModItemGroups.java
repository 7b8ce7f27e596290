/*
 * Registers one creative tab under "eatmore:eatmore_group" with a translated title, an
 * EAT_MODE_ICN icon and a fixed list of fifteen entries. The registration is a static initializer,
 * so it runs when registerItemGroups first touches the class.
 */
package valbetia.eatmore.item;

import valbetia.eatmore.Eatmore;
import valbetia.eatmore.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static final class_1761 EATMORE_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("eatmore", "eatmore_group"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemgroup.eatmore.group"))
                    .method_47320(() -> new class_1799(ModItems.EAT_MODE_ICN))
                    .method_47317((displayContext, entries) -> {
                        // Entries appear in the tab in call order. This lambda runs when the tab's
                        // contents are built, not at registration, so the ModBlocks and ModItems
                        // fields are read at that point.
                        entries.method_45421(ModBlocks.COOKING_POT);
                        entries.method_45421(ModBlocks.CUTTING_BOARD);
                        entries.method_45421(ModItems.STONE_KNIFE);
                        entries.method_45421(ModItems.IRON_KNIFE);
                        entries.method_45421(ModItems.SLICE_CHICKEN);
                        entries.method_45421(ModItems.SLICE_R_CHICKEN);
                        entries.method_45421(ModItems.BREAD_SLICE);
                        entries.method_45421(ModItems.CHEESY_SANDWICH);
                        entries.method_45421(ModItems.CHICKEN_SANDWICH);
                        entries.method_45421(ModItems.CHICKEN_SOUP);
                        entries.method_45421(ModBlocks.CHEESE_BLOCK);
                        entries.method_45421(ModItems.CHEESE);
                        entries.method_45421(ModItems.MILK_BOTTLE);
                        entries.method_45421(ModItems.RECIPES_POT);
                        entries.method_45421(ModItems.RECIPES_CUT);
                    }).method_47324()
    );

    /**
     * Besides logging, its effect is to load the class and so run the registration above.
     */
    public static void registerItemGroups() {
        // Dipanggil untuk memaksa item group ter-load
        Eatmore.LOGGER.info("Registering Item Groups for eatmore");
    }
}
