/*
 * Checks item behaviour that needs no placed block: the cheese block's facing and outline,
 * drinking a milk bottle, the recipe books' tooltips, eating foods, and that every registered item
 * and block item has an English translation. Each test gets its own world and player, and Host
 * starts the game once before them.
 */
package valbetia.eatmore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_124;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5250;
import valbetia.eatmore.block.ModBlocks;
import valbetia.eatmore.item.ModItems;

class ItemsTest {
    static final class_2338 POS = new class_2338(0, 1, 0);

    final class_1937 world = new class_1937(false);
    final class_3222 player = new class_3222(world);

    @BeforeAll
    static void load() {
        Host.load();
    }

    @Test
    void cheeseBlockFacesThePlayerWithItsShapeTurnedToThatFacing() {
        // The facing property comes from a shared class rather than from CheeseBlock.
        Host.assertFacesThePlayer(ModBlocks.CHEESE_BLOCK, class_2383.field_11177, state -> ModBlocks.CHEESE_BLOCK.method_9530(state, world, POS, null));
    }

    @Test
    void drinkingAMilkBottleUsesOneAndGivesBackAGlassBottle() {
        class_1792 milk = ModItems.MILK_BOTTLE;
        class_1799 bottles = new class_1799(milk, 2);
        // The milk bottle's use action differs from the one the foods test checks for eating.
        assertEquals(class_1839.field_8946, milk.method_7853(bottles));
        // Finishing with two bottles returns the same stack shrunk to 1 and puts a glass bottle in
        // slot 0.
        assertSame(bottles, milk.method_7861(bottles, world, player));
        assertEquals(1, bottles.method_7947());
        assertEquals("1 minecraft:glass_bottle", player.method_31548().field_7547.get(0).toString());
        // The criterion and the statistic recorded for the player each count one drink.
        assertEquals(1, Collections.frequency(class_174.field_1198.triggeredBy, player));
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(milk)));

        // The last bottle is replaced by the glass bottle that is returned, and slot 0 still holds
        // just one.
        assertEquals("1 minecraft:glass_bottle", milk.method_7861(bottles, world, player).toString());
        assertEquals(1, player.method_31548().field_7547.get(0).method_7947());

        // With every slot full, the glass bottle from a two-bottle stack drops into the world
        // instead.
        player.method_31548().field_7547.replaceAll(slot -> new class_1799(class_1802.field_8428, 64));
        milk.method_7861(new class_1799(milk, 2), world, player);
        assertEquals(List.of("1 minecraft:glass_bottle"), Host.dropped(world));
    }

    @Test
    void recipeBooksShowThreeDarkPurpleLoreLinesAndEveryKeyIsTranslated() throws Exception {
        // Reads the English lang file shipped in the resources from the classpath.
        JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/eatmore/lang/en_us.json"))).getAsJsonObject();
        List<String> keys = new ArrayList<>(List.of("itemgroup.eatmore.group", "message.eatmore.cannot_cut", "message.eatmore.no_fire",
                "message.eatmore.cooking_chicken_soup", "message.eatmore.cooking_cheese_block", "message.eatmore.time_remaining"));
        for (class_1792 book : List.of(ModItems.RECIPES_POT, ModItems.RECIPES_CUT)) {
            List<class_2561> tooltip = new ArrayList<>();
            // Called with null for the context and the type; each book must give three lines keyed
            // lore_1 to lore_3 after its own translation key.
            book.method_7851(new class_1799(book), null, tooltip, null);
            String key = book.method_7876();
            assertEquals(List.of(key + ".lore_1", key + ".lore_2", key + ".lore_3"), tooltip.stream().map(Host::key).toList());
            tooltip.forEach(line -> assertEquals(class_124.field_1064, ((class_5250) line).formatting));
            keys.addAll(tooltip.stream().map(Host::key).toList());
        }
        // Every public field of ModItems and ModBlocks is read by reflection, so each must hold an
        // item or a block; a new one with no lang entry fails here.
        for (Field item : ModItems.class.getFields()) {
            keys.add(((class_1792) item.get(null)).method_7876());
        }
        for (Field block : ModBlocks.class.getFields()) {
            keys.add(((class_2248) block.get(null)).method_8389().method_7876());
        }
        // Only keys the file lacks are left, so a failure lists exactly the entries to add.
        keys.removeIf(lang::has);
        assertEquals(List.of(), keys);
    }

    @Test
    void foodsAreUsedUpByEating() {
        // Each food's use action is eating, and finishing one of a stack of two returns the same
        // stack with one left.
        for (class_1792 food : List.of(ModItems.SLICE_CHICKEN, ModItems.SLICE_R_CHICKEN, ModItems.BREAD_SLICE, ModItems.CHEESE,
                ModItems.CHEESY_SANDWICH, ModItems.CHICKEN_SANDWICH, ModItems.CHICKEN_SOUP)) {
            class_1799 stack = new class_1799(food, 2);
            assertEquals(class_1839.field_8950, food.method_7853(stack));
            assertSame(stack, food.method_7861(stack, world, player));
            assertEquals(1, stack.method_7947());
        }
    }
}
