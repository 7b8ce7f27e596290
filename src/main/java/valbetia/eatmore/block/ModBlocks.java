/*
 * Registers the mod's blocks, each under the mod's id together with an item of the same id that
 * places it. The static fields run their registrations in declaration order when the class first
 * initialises, so the order of the fields matters.
 */
package valbetia.eatmore.block;

import valbetia.eatmore.Eatmore;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final CookingPotBlock COOKING_POT = registerBlock("cooking_pot",
            new CookingPotBlock(class_4970.class_2251.method_9637().method_9632(2.0f)));

    // Comes before CUTTING_BOARD: ChopBoardBlock's recipes read CHEESE_BLOCK's item when that class loads.
    public static final CheeseBlock CHEESE_BLOCK = registerBlock("cheese_block",
            new CheeseBlock(class_4970.class_2251.method_9637().method_9632(0.5f)));

    public static final ChopBoardBlock CUTTING_BOARD = registerBlock("cutting_board",
            new ChopBoardBlock(class_4970.class_2251.method_9637().method_9632(1.0f)));

    /**
     * Registers the block and a block item that share one id, then returns the same block so a
     * field initialiser can keep it under its own type.
     */
    private static <T extends class_2248> T registerBlock(String name, T block) {
        class_2960 id = class_2960.method_60655(Eatmore.MOD_ID, name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Only logs; calling it makes the class initialise, which runs every registration above.
     */
    public static void registerModBlocks() {
        Eatmore.LOGGER.info("Registering Mod Blocks for " + Eatmore.MOD_ID);
    }
}
