/*
 * Starts the mod through the launcher with a data generator while capturing standard error, then
 * checks what it registered: every public field of ModItems and ModBlocks under its lowercased
 * name, each block's item, both block entity types, the creative tab, the chop board renderer and
 * the datagen pack.
 */
package valbetia.eatmore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import valbetia.eatmore.block.ModBlocks;
import valbetia.eatmore.block.entity.ModBlockEntities;
import valbetia.eatmore.client.ChopBoardBlockEntityRenderer;
import valbetia.eatmore.item.ModItems;

class LoadingTest {
    static class_2960 id(String path) {
        return class_2960.method_60655("eatmore", path);
    }

    @Test
    void launcherRunsMainClientAndDatagenEntrypoints() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error goes to an autoflushing buffer so the startup message can be read back,
        // and the finally block restores it even if launch throws.
        System.setErr(new PrintStream(log, true));
        try {
            Launcher.launch(generator);
        } finally {
            System.setErr(err);
        }
        // The message must reach standard error, because standard out is not captured.
        assertTrue(log.toString().contains("Eatmore initialized correctly!"));

        Field[] items = ModItems.class.getFields();
        // getFields counts every public field, so any new public constant in ModItems breaks this
        // count and the registry loop below.
        assertEquals(13, items.length);
        for (Field item : items) {
            // get(null) needs static fields, and IRON_KNIFE, for example, must be registered as
            // eatmore:iron_knife and be that very object.
            assertSame(item.get(null), class_7923.field_41178.method_10223(id(item.getName().toLowerCase())));
        }
        Field[] blocks = ModBlocks.class.getFields();
        assertEquals(3, blocks.length);
        for (Field field : blocks) {
            class_2248 block = (class_2248) field.get(null);
            assertSame(block, class_7923.field_41175.method_10223(id(field.getName().toLowerCase())));
            // Each block needs a block item under the same id, and the block's own item lookup
            // must return that same item.
            class_1747 blockItem = assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id(field.getName().toLowerCase())));
            assertSame(blockItem, block.method_8389());
        }
        assertSame(ModBlockEntities.COOKING_POT_BE, class_7923.field_41181.method_10223(id("cooking_pot_be")));
        assertSame(ModBlockEntities.CHOP_BOARD_BE, class_7923.field_41181.method_10223(id("chop_board_be")));

        class_1761 tab = class_7923.field_44687.method_10223(id("eatmore_group"));
        // The cast requires the tab name to be a translatable text carrying this key.
        assertEquals("itemgroup.eatmore.group", ((class_5250) tab.method_7737()).key);
        assertSame(ModItems.EAT_MODE_ICN, tab.method_7750().method_7909());
        // List equality checks order, so the tab must add its 15 entries exactly in this order,
        // with blocks appearing as their items.
        assertEquals(List.of(ModBlocks.COOKING_POT.method_8389(), ModBlocks.CUTTING_BOARD.method_8389(), ModItems.STONE_KNIFE,
                ModItems.IRON_KNIFE, ModItems.SLICE_CHICKEN, ModItems.SLICE_R_CHICKEN, ModItems.BREAD_SLICE, ModItems.CHEESY_SANDWICH,
                ModItems.CHICKEN_SANDWICH, ModItems.CHICKEN_SOUP, ModBlocks.CHEESE_BLOCK.method_8389(), ModItems.CHEESE,
                ModItems.MILK_BOTTLE, ModItems.RECIPES_POT, ModItems.RECIPES_CUT),
                tab.method_47313().stream().map(class_1799::method_7909).toList());

        // create(null) passes no context, so the chop board factory must build its renderer
        // without one.
        assertInstanceOf(ChopBoardBlockEntityRenderer.class, class_5616.FACTORIES.get(ModBlockEntities.CHOP_BOARD_BE).create(null));
        // One pack shows the datagen entrypoint ran once with the generator passed above.
        assertEquals(1, generator.packs.size());
    }
}
