/*
 * Gives the tests one way to do what the game does: start the game environment, place a block as a
 * player looking a given way would, use a held stack on a block, and read drops and message keys.
 * It also checks that a directional block faces back at the player who placed it and that its
 * outline turns with it, comparing shapes as sets of whole-pixel boxes.
 */
package valbetia.eatmore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_9062;

/** Drives the mod the way the game does, through the stand-in host. */
final class Host {
    /**
     * The main hand; use puts every held stack there.
     */
    static final class_1268 HAND = class_1268.field_5808;

    static void load() {
        try {
            Launcher.launch(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void place(class_1937 world, class_2338 pos, class_2248 block, class_2350 playerFacing) {
        // Takes the block's placement state for a player at pos looking toward playerFacing and
        // sets it directly.
        world.method_8652(pos, block.method_9605(new class_1750(world, pos, playerFacing)), 3);
    }

    static class_9062 use(class_1937 world, class_2338 pos, class_1657 player, class_1799 held) {
        // The stack goes into the hand first so the block's code and the test share the same
        // object, and tests can read its count afterwards.
        player.method_6122(HAND, held);
        return world.method_8320(pos).method_55780(held, world, player, HAND, new class_3965(pos));
    }

    static List<String> dropped(class_1937 world) {
        // Each drop's stack as text such as 1 minecraft:bread, in the order the drops spawned.
        return world.drops.stream().map(class_1542::method_6983).map(Object::toString).toList();
    }

    static String key(class_2561 text) {
        // Works only for mutable text; any other kind throws ClassCastException.
        return ((class_5250) text).key;
    }

    /** Placed by a player looking each way, the block faces back with the north outline turned to that facing. */
    static void assertFacesThePlayer(class_2248 block, class_2753 facingProperty, Function<class_2680, class_265> outline) {
        Set<List<Long>> north = boxes(outline.apply(block.method_9564()));
        for (class_2350 look : List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034)) {
            class_2680 state = block.method_9605(new class_1750(new class_1937(false), new class_2338(0, 1, 0), look));
            class_2350 facing = state.method_11654(facingProperty);
            assertEquals(look.method_10153(), facing);
            // Adding 2 offsets the horizontal index so that north gives zero quarter turns and
            // each clockwise step adds one, e.g. east gives one.
            assertEquals(turned(north, (facing.method_10161() + 2) % 4), boxes(outline.apply(state)));
        }
    }

    /** A shape's boxes in pixels: min x, y, z, max x, y, z. */
    static Set<List<Long>> boxes(class_265 shape) {
        Set<List<Long>> boxes = new HashSet<>();
        // Rounding to sixteenths gives whole pixels, so float noise cannot break the set
        // comparison.
        shape.method_1089((x1, y1, z1, x2, y2, z2) ->
                boxes.add(List.of(Math.round(x1 * 16), Math.round(y1 * 16), Math.round(z1 * 16), Math.round(x2 * 16), Math.round(y2 * 16), Math.round(z2 * 16))));
        return boxes;
    }

    /** The boxes turned a quarter clockwise seen from above, (x, z) to (16 - z, x), the given number of times. */
    static Set<List<Long>> turned(Set<List<Long>> boxes, int quarters) {
        for (int i = 0; i < quarters; i++) {
            Set<List<Long>> next = new HashSet<>();
            for (List<Long> b : boxes) {
                // Min and max trade places for z: a box with x 2..5 and z 1..4 becomes x 12..15
                // and z 2..5.
                next.add(List.of(16 - b.get(5), b.get(1), b.get(0), 16 - b.get(2), b.get(4), b.get(3)));
            }
            boxes = next;
        }
        return boxes;
    }
}
