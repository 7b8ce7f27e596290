/*
 * Registers the two block-entity types under the "eatmore" namespace as static finals, each tying
 * an entity constructor to one block. The registrations run when the class is first initialized.
 */
package valbetia.eatmore.block.entity;

import valbetia.eatmore.block.ModBlocks;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    public static final class_2591<CookingPotBlockEntity> COOKING_POT_BE = class_2378.method_10230(
            class_7923.field_41181, // BLOCK_ENTITY_TYPE Registry
            class_2960.method_60655("eatmore", "cooking_pot_be"),
            class_2591.class_2592.method_20528(CookingPotBlockEntity::new,ModBlocks.COOKING_POT).build()
    );

    public static final class_2591<ChopBoardBlockEntity> CHOP_BOARD_BE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("eatmore", "chop_board_be"),
            class_2591.class_2592.method_20528(ChopBoardBlockEntity::new, ModBlocks.CUTTING_BOARD).build()
    );

    /**
     * The body is empty; calling it initializes the class, which runs both registrations above.
     */
    public static void registerBlockEntities() {
    }
}
