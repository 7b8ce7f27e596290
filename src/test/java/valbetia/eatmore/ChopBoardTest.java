/*
 * Drives the cutting board through Host the way a player would: putting items on it by hand,
 * swapping them, cutting them with knives, breaking it, saving it and rendering it. Before every
 * test the board is placed over a supporting block, facing back at a player who looks north.
 * Drops, sounds and overlay messages are read from what the test world and player record, so
 * assertions check their order as well as their content.
 */
package valbetia.eatmore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4587;
import net.minecraft.class_5250;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_7225;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;
import net.minecraft.class_9062;
import valbetia.eatmore.block.ChopBoardBlock;
import valbetia.eatmore.block.ModBlocks;
import valbetia.eatmore.block.entity.ChopBoardBlockEntity;
import valbetia.eatmore.block.entity.ModBlockEntities;
import valbetia.eatmore.item.ModItems;

class ChopBoardTest {
    /**
     * At y 1 so the block below, at y 0, can hold the board up.
     */
    static final class_2338 POS = new class_2338(0, 1, 0);
    static final class_1792 BREAD = class_1802.field_8229;
    static final class_1792 CARROT = class_1802.field_8179;
    static final class_9062 SUCCESS = class_9062.field_47728;

    /**
     * JUnit builds a new instance for each test, so every test starts with its own world and
     * player.
     */
    final class_1937 world = new class_1937(false);
    final class_3222 player = new class_3222(world);

    @BeforeAll
    static void load() {
        Host.load();
    }

    @BeforeEach
    void placeBoardOnStone() {
        // Set before the board so the board has its support from the start; the second test shows
        // that a board which loses its support turns to air.
        world.method_8652(POS.method_10074(), class_2246.field_10340.method_9564(), 3);
        Host.place(world, POS, ModBlocks.CUTTING_BOARD, class_2350.field_11043);
    }

    ChopBoardBlockEntity board() {
        return (ChopBoardBlockEntity) world.method_8321(POS);
    }

    class_9062 use(class_1799 held) {
        return Host.use(world, POS, player, held);
    }

    @Test
    void placedBoardFacesThePlayerWithThatShapeAndNeedsASolidTop() {
        // The outline is taken with null as the shape context.
        Host.assertFacesThePlayer(ModBlocks.CUTTING_BOARD, ChopBoardBlock.FACING, state -> ModBlocks.CUTTING_BOARD.method_9530(state, world, POS, null));
        class_2680 board = world.method_8320(POS);
        assertTrue(board.method_26184(world, POS));
        // This block at y 0 is one of the blocks CookingPotTest uses as heat; the board may not be
        // placed on top of it.
        world.method_8652(new class_2338(5, 0, 5), class_2246.field_10036.method_9564(), 3);
        assertFalse(board.method_26184(world, new class_2338(5, 1, 5)));
    }

    @Test
    void losingItsSupportDropsTheBoardAndItsItemAndLeavesAir() {
        // Losing the support drops both the board and what it holds, with the board first.
        use(new class_1799(BREAD));
        world.method_8652(POS.method_10074(), class_2246.field_10124.method_9564(), 3);
        assertTrue(world.method_8320(POS).method_26215());
        assertEquals(List.of("1 eatmore:cutting_board", "1 minecraft:bread"), Host.dropped(world));
    }

    @Test
    void breakingGivesSurvivalTheBoardAndTheItemDropsOnlyWhenTheBlockIsReplaced() {
        use(new class_1799(BREAD));
        // Changing only the facing keeps the same block, so nothing drops and the bread stays on
        // the board.
        world.method_8652(POS, world.method_8320(POS).method_11657(ChopBoardBlock.FACING, class_2350.field_11034), 3);
        assertEquals(List.of(), Host.dropped(world));
        assertEquals("1 minecraft:bread", board().getStack().toString());

        // The break by a survival player, followed by clearing the block, drops the board and then
        // its bread.
        ModBlocks.CUTTING_BOARD.method_9576(world, POS, world.method_8320(POS), player);
        world.method_8652(POS, class_2246.field_10124.method_9564(), 3);
        assertEquals(List.of("1 eatmore:cutting_board", "1 minecraft:bread"), Host.dropped(world));

        world.drops.clear();
        Host.place(world, POS, ModBlocks.CUTTING_BOARD, class_2350.field_11043);
        use(new class_1799(CARROT));
        // A creative player's break gives no board item, yet the carrot still drops when a
        // different block replaces the board.
        player.method_31549().field_7477 = true;
        ModBlocks.CUTTING_BOARD.method_9576(world, POS, world.method_8320(POS), player);
        world.method_8652(POS, class_2246.field_10340.method_9564(), 3);
        assertEquals(List.of("1 minecraft:carrot"), Host.dropped(world));
    }

    @Test
    void putsOneOfTheHeldStackAndAnEmptyHandTakesItBack() {
        class_1799 bread = new class_1799(BREAD, 5);
        // From a stack of five only one goes on the board, so 4 stay in hand.
        assertEquals(SUCCESS, use(bread));
        assertEquals(4, bread.method_7947());
        assertEquals("1 minecraft:bread", board().getStack().toString());

        // An empty hand moves the item into the player's hand and leaves the board empty.
        assertEquals(SUCCESS, use(class_1799.field_8037));
        assertEquals("1 minecraft:bread", player.method_5998(Host.HAND).toString());
        assertTrue(board().getStack().method_7960());
        // An empty hand on an empty board returns a different result and plays nothing, so just
        // two sounds are recorded: one for putting the item down and one for taking it back.
        assertEquals(class_9062.field_47731, use(class_1799.field_8037));
        assertEquals(List.of(class_3417.field_14667, class_3417.field_14770), world.sounds);

        // In creative the held stack is not shrunk: it still holds 4 after one goes on the board.
        player.method_31549().field_7477 = true;
        use(bread);
        assertEquals(4, bread.method_7947());
        assertEquals(1, board().getStack().method_7947());
    }

    @Test
    void anotherItemSwapsWithTheOneOnTheBoard() {
        use(new class_1799(BREAD));
        // With bread on the board, using a single carrot swaps them: the carrot leaves the hand
        // and the bread takes its place.
        use(new class_1799(CARROT));
        assertEquals("1 minecraft:bread", player.method_5998(Host.HAND).toString());
        assertEquals("1 minecraft:carrot", board().getStack().toString());

        // With three chickens the board takes one, so 2 stay in hand and the displaced carrot goes
        // to the first inventory slot instead.
        class_1799 chickens = new class_1799(class_1802.field_8726, 3);
        use(chickens);
        assertEquals(2, chickens.method_7947());
        assertEquals("1 minecraft:chicken", board().getStack().toString());
        assertEquals("1 minecraft:carrot", player.method_31548().field_7547.get(0).toString());

        // Once every slot holds a full stack there is no room left, so the displaced chicken drops
        // as an entity.
        player.method_31548().field_7547.replaceAll(slot -> new class_1799(class_1802.field_8428, 64));
        use(new class_1799(BREAD, 2));
        class_1542 drop = world.drops.get(0);
        assertEquals(List.of("1 minecraft:chicken"), Host.dropped(world));
        // Casting cuts off the fractions, so this only checks that the drop lies inside the
        // board's block.
        assertEquals(POS, new class_2338((int) drop.x, (int) drop.y, (int) drop.z));
        assertEquals("1 minecraft:bread", board().getStack().toString());
    }

    @Test
    void knifeCutsEachRecipeIntoOneStackAtTheBoard() {
        // Each row holds the item put on the board, the single stack the cut drops (as count and
        // id) and the sound the cut plays.
        Object[][] recipes = { { class_1802.field_8726, "2 eatmore:slice_chicken", class_3417.field_14601 },
                { class_1802.field_8544, "2 eatmore:slice_r_chicken", class_3417.field_14601 },
                { BREAD, "3 eatmore:bread_slice", class_3417.field_14975 },
                { ModBlocks.CHEESE_BLOCK, "8 eatmore:cheese", class_3417.field_14975 } };
        class_1799 stoneKnife = new class_1799(ModItems.STONE_KNIFE);
        class_1799 ironKnife = new class_1799(ModItems.IRON_KNIFE);
        // Knives alternate by index, stone on even rows and iron on odd ones, so each knife cuts
        // twice and ends with damage 2, one per cut.
        for (int i = 0; i < recipes.length; i++) {
            world.drops.clear();
            world.sounds.clear();
            use(new class_1799((class_1935) recipes[i][0]));
            assertEquals(SUCCESS, use(i % 2 == 0 ? stoneKnife : ironKnife));
            assertEquals(List.of(recipes[i][1]), Host.dropped(world));
            // The first sound is the one for putting the item down and the second is the recipe's
            // cutting sound.
            assertEquals(List.of(class_3417.field_14667, recipes[i][2]), world.sounds);
            assertTrue(board().getStack().method_7960());
        }
        class_1542 drop = world.drops.get(0);
        // The last output, the cheese, spawned at the centre of the board's block in x and z, 0.2
        // above its base at y 1.
        assertEquals(List.of(0.5, 1.2, 0.5), List.of(drop.x, drop.y, drop.z));
        assertEquals(List.of(2, 2), List.of(stoneKnife.method_7919(), ironKnife.method_7919()));
    }

    @Test
    void knifeDoesNothingOnAnEmptyBoardAndCannotCutAnItemWithoutRecipe() {
        class_1799 knife = new class_1799(ModItems.IRON_KNIFE);
        // Cutting an empty board still reports SUCCESS but plays no sound.
        assertEquals(SUCCESS, use(knife));
        assertTrue(board().getStack().method_7960());
        assertEquals(List.of(), world.sounds);

        use(new class_1799(CARROT));
        assertEquals(SUCCESS, use(knife));
        // The refusal names the item through a translatable argument.
        class_5250 message = (class_5250) player.overlayMessage;
        assertEquals("message.eatmore.cannot_cut", message.key);
        assertEquals("item.minecraft.carrot", Host.key((class_5250) message.args[0]));
        // Index 0 is the sound of putting the carrot down and index 1 is the refusal sound.
        assertEquals(class_3417.field_14658, world.sounds.get(1));
        assertEquals("1 minecraft:carrot", board().getStack().toString());
        // A refused cut leaves the knife undamaged, the item in place and nothing dropped.
        assertEquals(0, knife.method_7919());
        assertEquals(List.of(), Host.dropped(world));
    }

    @Test
    void itemSurvivesSavingAndReachesTheClient() {
        use(new class_1799(BREAD));
        // Saving and loading both take the world's registry lookup.
        class_7225.class_7874 registries = world.method_30349();
        ChopBoardBlockEntity loaded = new ChopBoardBlockEntity(POS, world.method_8320(POS));
        // Writes the live board's data and reads it into a fresh entity at the same position.
        loaded.method_58690(board().method_38244(registries), registries);
        assertEquals("1 minecraft:bread", loaded.getStack().toString());

        // A client-side world gets the board's update packet and reads its data into the entity at
        // the position the packet carries.
        class_1937 client = new class_1937(true);
        client.method_8652(POS, world.method_8320(POS), 3);
        class_2622 packet = (class_2622) board().method_38235();
        client.method_8321(packet.method_11293()).method_58690(packet.method_11290(), registries);
        assertEquals("1 minecraft:bread", ((ChopBoardBlockEntity) client.method_8321(POS)).getStack().toString());

        use(class_1799.field_8037);
        // Reading a save with no item clears the stack that was loaded before instead of keeping
        // it.
        loaded.method_58690(board().method_38244(registries), registries);
        assertTrue(loaded.getStack().method_7960());
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsTheItemFlatAtTheCentreTurnedToTheFacingAtHalfSize() {
        use(new class_1799(BREAD));
        world.method_8652(POS, world.method_8320(POS).method_11657(ChopBoardBlock.FACING, class_2350.field_11035), 3);
        // The renderer comes from the factory registered for the board's block entity type, built
        // with null as the context.
        class_827<ChopBoardBlockEntity> renderer =
                ((class_5614<ChopBoardBlockEntity>) class_5616.FACTORIES.get(ModBlockEntities.CHOP_BOARD_BE)).create(null);
        List<class_918.Drawn> drawn = class_310.method_1551().method_1480().drawn;
        // The item renderer records every draw, so clearing it first leaves only this render's
        // draws.
        drawn.clear();
        class_4587 matrices = new class_4587();
        // Partial tick 0, light 15 and overlay 0; afterwards the matrix stack must be back at
        // identity, so every push has been popped.
        renderer.method_3569(board(), 0, matrices, null, 15, 0);
        assertEquals(new Matrix4f(), matrices.peek());
        assertEquals("1 minecraft:bread", drawn.get(0).stack().toString());
        assertEquals(class_811.field_4319, drawn.get(0).mode());
        Matrix4f matrix = drawn.get(0).matrix();
        // The origin maps to the block's centre in x and z, 0.07 above the board's base.
        assertTrue(new Vector3f(0.5f, 0.07f, 0.5f).equals(matrix.transformPosition(new Vector3f()), 1e-5f));
        // Half size, turned half round from north, and its face lies flat.
        assertTrue(new Vector3f(-0.5f, 0, 0).equals(matrix.transformDirection(new Vector3f(1, 0, 0)), 1e-5f));
        assertTrue(new Vector3f(0, -0.5f, 0).equals(matrix.transformDirection(new Vector3f(0, 0, 1)), 1e-5f));

        use(class_1799.field_8037);
        // An empty board draws nothing, so the earlier draw is still the only one.
        renderer.method_3569(board(), 0, matrices, null, 15, 0);
        assertEquals(1, drawn.size());
    }
}
