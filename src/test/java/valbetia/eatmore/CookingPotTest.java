/*
 * Drives the cooking pot through Host: heat from the blocks below, adding ingredients one use at a
 * time, cooking chicken soup and a cheese block over block entity ticks, collecting results,
 * dropping contents, and saving. placeOver sets the block under the pot before placing it. tick
 * runs the world's block entity ticks the given number of times, so cooking time is counted in
 * those calls. Messages are checked by the translation key of the player's last overlay message.
 */
package valbetia.eatmore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5250;
import net.minecraft.class_7225;
import net.minecraft.class_9334;
import valbetia.eatmore.block.CookingPotBlock;
import valbetia.eatmore.block.ModBlocks;
import valbetia.eatmore.block.entity.CookingPotBlockEntity;
import valbetia.eatmore.item.ModItems;

class CookingPotTest {
    /**
     * At y 2 so there is room for one more block two below the pot, at y 0, for the heat check
     * there.
     */
    static final class_2338 POS = new class_2338(0, 2, 0);
    static final class_2338 BELOW = POS.method_10074();

    final class_1937 world = new class_1937(false);
    final class_3222 player = new class_3222(world);

    @BeforeAll
    static void load() {
        Host.load();
    }

    /**
     * The block below is set before the pot so placement already sees it; the pot is placed by a
     * player looking south, so it faces north.
     */
    void placeOver(class_2248 below) {
        world.method_8652(BELOW, below.method_9564(), 3);
        Host.place(world, POS, ModBlocks.COOKING_POT, class_2350.field_11035);
    }

    CookingPotBlockEntity pot() {
        return (CookingPotBlockEntity) world.method_8321(POS);
    }

    void use(class_1799 held) {
        Host.use(world, POS, player, held);
    }

    /**
     * Reads the HEATED property from the pot's current state, which every block update replaces,
     * so it is read again on each call.
     */
    boolean heated() {
        return world.method_8320(POS).method_11654(CookingPotBlock.HEATED);
    }

    String message() {
        return Host.key(player.overlayMessage);
    }

    String slot(int index) {
        return player.method_31548().field_7547.get(index).toString();
    }

    /**
     * Each pass is one tick of every block entity in the test world.
     */
    void tick(int times) {
        for (int i = 0; i < times; i++) {
            world.tickBlockEntities();
        }
    }

    /**
     * A bottle with the data component value the soup takes as its liquid; the pot hands a glass
     * bottle back for it.
     */
    static class_1799 water() {
        class_1799 bottle = new class_1799(class_1802.field_8574);
        bottle.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8991));
        return bottle;
    }

    /**
     * Water, a carrot and SLICE_R_CHICKEN, in that order; the third completes chicken soup when
     * the pot is heated.
     */
    void addSoupIngredients() {
        use(water());
        use(new class_1799(class_1802.field_8179));
        use(new class_1799(ModItems.SLICE_R_CHICKEN));
    }

    @Test
    void potFacesThePlayerAndIsHeatedByFireRightBelowOrLavaTwoBelow() {
        // Each of the four blocks heats the pot when it sits directly below it.
        for (class_2248 heat : List.of(class_2246.field_17350, class_2246.field_23860, class_2246.field_10036, class_2246.field_22089)) {
            placeOver(heat);
            assertTrue(heated());
        }
        assertEquals(class_2350.field_11043, world.method_8320(POS).method_11654(CookingPotBlock.FACING));
        // A block two below does not heat the pot through a block in between; setting a heat block
        // below afterwards turns HEATED on without placing the pot again, so heat follows
        // neighbour changes.
        world.method_8652(POS.method_10087(2), class_2246.field_10164.method_9564(), 3);
        placeOver(class_2246.field_10340);
        assertFalse(heated());
        world.method_8652(BELOW, class_2246.field_10036.method_9564(), 3);
        assertTrue(heated());
        // With an empty gap, the block set two below earlier heats the pot once more.
        placeOver(class_2246.field_10124);
        assertTrue(heated());
    }

    @Test
    void chickenSoupCooksFromItsThreeIngredientsOverHeatAndABowlCollectsIt() {
        placeOver(class_2246.field_17350);
        class_1799 bottle = water();
        // The bottle is used up and a glass bottle goes to the first inventory slot.
        use(bottle);
        assertTrue(bottle.method_7960());
        assertEquals("1 minecraft:glass_bottle", slot(0));
        use(new class_1799(class_1802.field_8179));
        use(new class_1799(ModItems.SLICE_R_CHICKEN));
        assertEquals("message.eatmore.cooking_chicken_soup", message());
        // Soup takes 300 ticks; method_9594 returns 0 for the pot while it cooks and a positive
        // value once it is emptied at the end.
        assertEquals(300, pot().maxCookingTime);
        assertEquals(0f, ModBlocks.COOKING_POT.method_9594(world.method_8320(POS), player, world, POS));

        tick(100);
        // Sneaking with an empty hand while cooking only reports the time left, 9 here after 100
        // of 300 ticks, and drops nothing.
        player.method_5660(true);
        use(class_1799.field_8037);
        assertEquals("message.eatmore.time_remaining", message());
        assertEquals(9, ((class_5250) player.overlayMessage).args[0]);
        assertEquals(List.of(), Host.dropped(world));
        player.method_5660(false);

        // After 300 ticks in all the soup is finished and the ingredients are gone; cooking played
        // one sound seven times and another once.
        tick(200);
        assertTrue(pot().isFinished());
        assertTrue(pot().method_5442());
        assertEquals(7, Collections.frequency(world.sounds, class_3417.field_15161));
        assertEquals(1, Collections.frequency(world.sounds, class_3417.field_14709));
        // Using an ingredient on a finished pot sends a literal message, not a translated one.
        use(new class_1799(class_1802.field_8179));
        assertTrue(((class_5250) player.overlayMessage).literal);

        // Of the two bowls one is taken, and the soup lands in slot 1 because slot 0 holds the
        // glass bottle.
        class_1799 bowls = new class_1799(class_1802.field_8428, 2);
        use(bowls);
        assertEquals(1, bowls.method_7947());
        assertEquals("1 eatmore:chicken_soup", slot(1));
        assertFalse(pot().isFinished() || pot().isCooking());
        assertTrue(ModBlocks.COOKING_POT.method_9594(world.method_8320(POS), player, world, POS) > 0);
    }

    @Test
    void withoutHeatNothingStartsAndAFullPotTakesNothing() {
        // Without heat the milk is refused with no_fire, and the very same stack stays in hand,
        // unchanged.
        placeOver(class_2246.field_10340);
        class_1799 milk = new class_1799(class_1802.field_8103);
        use(milk);
        assertEquals("message.eatmore.no_fire", message());
        assertSame(milk, player.method_5998(Host.HAND));
        assertEquals(1, milk.method_7947());

        // Cleared so the next check proves that no_fire is sent again.
        player.overlayMessage = null;
        addSoupIngredients();
        assertEquals("message.eatmore.no_fire", message());
        assertFalse(pot().isCooking());
        class_1799 carrots = new class_1799(class_1802.field_8179, 10);
        // Ingredients still go in without heat: with three already inside, six carrots fit and the
        // seventh is refused, leaving 4 of 10 and nine items in the pot.
        for (int i = 0; i < 7; i++) {
            use(carrots);
        }
        assertEquals(4, carrots.method_7947());
    }

    @Test
    void aDuplicateKeepsTheSoupFromStartingAndCreativeKeepsItsItems() {
        placeOver(class_2246.field_17350);
        // In creative, used items are not consumed and no glass bottle is handed back.
        player.method_31549().field_7477 = true;
        class_1799 bottle = water();
        use(bottle);
        use(new class_1799(class_1802.field_8179));
        // A second carrot makes the contents differ from the soup's three, so cooking never starts
        // even over heat.
        use(new class_1799(class_1802.field_8179));
        use(new class_1799(ModItems.SLICE_R_CHICKEN));
        assertFalse(pot().isCooking());
        assertEquals(1, bottle.method_7947());
        assertTrue(player.method_31548().field_7547.get(0).method_7960());

        // A second pot away from the first: milk starts cooking there, while creative keeps the
        // same milk stack in hand.
        class_2338 second = new class_2338(5, 2, 5);
        world.method_8652(second.method_10074(), class_2246.field_17350.method_9564(), 3);
        Host.place(world, second, ModBlocks.COOKING_POT, class_2350.field_11043);
        class_1799 milk = new class_1799(class_1802.field_8103);
        Host.use(world, second, player, milk);
        assertSame(milk, player.method_5998(Host.HAND));
        assertTrue(((CookingPotBlockEntity) world.method_8321(second)).isCooking());
    }

    @Test
    void milkOnAnEmptyHeatedPotBecomesACheeseBlockThatAnEmptyHandCollects() {
        placeOver(class_2246.field_10036);
        // Milk in an empty heated pot gives a bucket back to the hand and sets a 600-tick cook.
        use(new class_1799(class_1802.field_8103));
        assertEquals("1 minecraft:bucket", player.method_5998(Host.HAND).toString());
        assertEquals(600, pot().maxCookingTime);
        // After 598 ticks it is still cooking; one more tick lets an empty hand take the cheese
        // block, which resets the pot.
        tick(598);
        assertTrue(pot().isCooking());
        tick(1);
        use(class_1799.field_8037);
        assertEquals("1 eatmore:cheese_block", slot(0));
        assertFalse(pot().isFinished());
    }

    @Test
    void contentsDropWhenSneakingWithAnEmptyHandOrWhenThePotIsReplaced() {
        placeOver(class_2246.field_10340);
        use(new class_1799(class_1802.field_8179));
        // Heat and a new facing arrive after the carrot: the pot becomes heated, and neither
        // update drops its contents.
        world.method_8652(BELOW, class_2246.field_10036.method_9564(), 3);
        world.method_8652(POS, world.method_8320(POS).method_11657(CookingPotBlock.FACING, class_2350.field_11034), 3);
        assertTrue(heated());
        assertEquals(List.of(), Host.dropped(world));

        // Sneaking with an empty hand on a pot that is not cooking drops its contents and empties
        // it.
        player.method_5660(true);
        use(class_1799.field_8037);
        assertEquals(List.of("1 minecraft:carrot"), Host.dropped(world));
        assertTrue(pot().method_5442());

        use(new class_1799(class_1802.field_8179));
        // Replacing the pot with another block drops what it holds; the drop list builds up, so it
        // holds two carrots.
        world.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        assertEquals(List.of("1 minecraft:carrot", "1 minecraft:carrot"), Host.dropped(world));
    }

    @Test
    void stateSurvivesSavingAndProgressAdvancesOnlyOnTheServer() {
        placeOver(class_2246.field_10340);
        use(water());
        use(new class_1799(class_1802.field_8179));
        CookingPotBlockEntity pot = pot();
        // The fields are set straight on the entity so the save round trip covers each of them,
        // including the long cheeseReadyTime.
        pot.cookingProgress = 42;
        pot.maxCookingTime = 600;
        pot.currentRecipe = "cheese_block";
        pot.cheeseReadyTime = 7;
        class_7225.class_7874 registries = world.method_30349();
        CookingPotBlockEntity loaded = new CookingPotBlockEntity(POS, world.method_8320(POS));
        loaded.method_58690(pot.method_38244(registries), registries);
        assertEquals(List.of(42, 600, "cheese_block", 7L),
                List.of(loaded.cookingProgress, loaded.maxCookingTime, loaded.currentRecipe, loaded.cheeseReadyTime));
        assertTrue(loaded.method_5438(0).method_57825(class_9334.field_49651, class_1844.field_49274).method_57401(class_1847.field_8991));
        assertEquals("1 minecraft:carrot", loaded.method_5438(1).toString());
        // Loading an empty compound resets maxCookingTime to 300 rather than keeping 600.
        loaded.method_58690(new class_2487(), registries);
        assertEquals(300, loaded.maxCookingTime);

        // In a client world a tick leaves progress untouched; cooking advances only on the server.
        class_1937 client = new class_1937(true);
        client.method_8652(POS, world.method_8320(POS), 3);
        CookingPotBlockEntity onClient = (CookingPotBlockEntity) client.method_8321(POS);
        onClient.cookingProgress = 1;
        client.tickBlockEntities();
        assertEquals(1, onClient.cookingProgress);
    }
}
