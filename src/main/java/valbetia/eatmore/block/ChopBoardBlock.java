/*
 * Runs a chopping board block that holds one item in its block entity and turns it into slices
 * when a knife is used on it. The use handler reads and writes that single stack through
 * getStack/setStack. A knife cuts through CUTTING_REGISTRY, an empty hand takes the item, and any
 * other held item is placed or swapped with the board's item. World changes happen only when
 * field_9236 is false, while sounds play on both sides. The board drops its held stack when it
 * becomes another block, and it breaks into an item when the block below stops supporting it.
 */
package valbetia.eatmore.block;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import valbetia.eatmore.block.entity.ChopBoardBlockEntity;
import valbetia.eatmore.item.KnifeItem;
import valbetia.eatmore.item.ModItems;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

/**
 * A facing block with a block entity whose outline is four thin cuboids one pixel high.
 */
public class ChopBoardBlock extends class_2237 {
    public static final MapCodec<ChopBoardBlock> CODEC = method_54094(ChopBoardBlock::new);

    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * One cutting result, holding the item to spawn, how many of it to spawn, and the sound played
     * when cutting.
     */
    public record CuttingRecipe(class_1792 output, int count, class_3414 sound) {
    }

    /**
     * Keyed by the board item's type alone, so stack count and components play no part in the
     * lookup. The static initialiser reads ModItems and ModBlocks fields, so those must already
     * hold their values when this class first loads.
     */
    private static final Map<class_1792, CuttingRecipe> CUTTING_REGISTRY = new HashMap<>();

    static {
        // Raw and cooked chicken both give two slices with the same sound. Bread and the cheese
        // block share a different sound.
        CUTTING_REGISTRY.put(class_1802.field_8726, new CuttingRecipe(ModItems.SLICE_CHICKEN, 2,
                class_3417.field_14601));

        CUTTING_REGISTRY.put(class_1802.field_8544, new CuttingRecipe(ModItems.SLICE_R_CHICKEN, 2,
                class_3417.field_14601));

        // Bread -> 3 slices
        CUTTING_REGISTRY.put(class_1802.field_8229, new CuttingRecipe(ModItems.BREAD_SLICE, 3,
                class_3417.field_14975));

        // Cheese Block -> 8 cheese
        CUTTING_REGISTRY.put(ModBlocks.CHEESE_BLOCK.method_8389(), new CuttingRecipe(ModItems.CHEESE, 8,
                class_3417.field_14975));
    }

    // Pixel Coordinates Guide (16x16 grid)
    // Each block is 16x16 pixels, with coordinates from 0-16 on each axis
    // X: 0 = West, 16 = East
    // Y: 0 = Bottom, 16 = Top
    // Z: 0 = North, 16 = South

    // === NORTH FACING (facing toward negative Z) ===
    private static final class_265 SHAPE_NORTH = class_259.method_17786(
            class_2248.method_9541(3, 0, 14, 13, 1, 15),
            class_2248.method_9541(3, 0, 2, 13, 1, 12),
            class_2248.method_9541(3, 0, 12, 6, 1, 14),
            class_2248.method_9541(10, 0, 12, 13, 1, 14)
    );

    // === SOUTH FACING (facing toward positive Z) ===
    private static final class_265 SHAPE_SOUTH = class_259.method_17786(
            class_2248.method_9541(3, 0, 1, 13, 1, 2),
            class_2248.method_9541(3, 0, 4, 13, 1, 14),
            class_2248.method_9541(10, 0, 2, 13, 1, 4),
            class_2248.method_9541(3, 0, 2, 6, 1, 4)
    );

    // === EAST FACING (facing toward positive X) ===
    private static final class_265 SHAPE_EAST = class_259.method_17786(
            class_2248.method_9541(1, 0, 3, 2, 1, 13),
            class_2248.method_9541(4, 0, 3, 14, 1, 13),
            class_2248.method_9541(2, 0, 3, 4, 1, 6),
            class_2248.method_9541(2, 0, 10, 4, 1, 13)
    );

    // === WEST FACING (facing toward negative X) ===
    private static final class_265 SHAPE_WEST = class_259.method_17786(
            class_2248.method_9541(14, 0, 3, 15, 1, 13),
            class_2248.method_9541(2, 0, 3, 12, 1, 13),
            class_2248.method_9541(12, 0, 10, 14, 1, 13),
            class_2248.method_9541(12, 0, 3, 14, 1, 6)
    );

    /**
     * Defaults to field_11043, the same facing the switch in method_9530 treats as its fallback.
     */
    public ChopBoardBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos,
            class_3726 context) {
        // Any facing other than the three listed cases, including field_11043, gets SHAPE_NORTH.
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            case field_11034 -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Each board position gets its own ChopBoardBlockEntity, which is where the single held stack
     * lives.
     */
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ChopBoardBlockEntity(pos, state);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Faces the board back toward the placing player, using the reverse of the player's
        // horizontal direction.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registering FACING is what allows the constructor, method_9605 and method_9530 to set
        // and read it on the state.
        builder.method_11667(FACING);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        // The board survives only while the block below reports its upward face as solid.
        return world.method_8320(belowPos).method_26206(world, belowPos, class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction,
            class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // When support is lost, a server world drops one board item and the position becomes
        // field_10124. The board's held stack is then dropped by method_9536 as the block changes.
        if (!state.method_26184(world, pos)) {
            // The pattern match also narrows the neighbour-update world to class_1937, which
            // method_9577 needs.
            if (!world.method_8608() && world instanceof class_1937 level) {
                method_9577(level, pos,
                        new class_1799(this));
            }
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state,
            class_1657 player) {
        // Non-creative players breaking the board on the server get one board item dropped here.
        if (!world.field_9236 && !player.method_7337()) {
            method_9577(world, pos, new class_1799(this));
        }
        return super.method_9576(world, pos, state, player);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState,
            boolean moved) {
        // Only a change to a different block drops the contents, so a state change that keeps this
        // block (such as facing) leaves the item and block entity alone. super is also called only
        // in that case.
        if (state.method_26204() != newState.method_26204()) {

            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof ChopBoardBlockEntity chopBoard) {
                // drop the item
                if (!chopBoard.getStack().method_7960()) {
                    // Wraps the single stack in a one-element list with empty as its default so
                    // the scatter helper can drop it.
                    class_1264.method_17349(world, pos,
                            class_2371.method_10212(class_1799.field_8037, chopBoard.getStack()));
                }
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    /**
     * Handles right-clicks in a fixed order: knife first, then empty hand, then an empty board,
     * then swapping. Because the knife check comes first, a knife can never be placed on the
     * board. Every handled branch returns field_47728, while field_47731 is returned when an empty
     * hand meets an empty board or no ChopBoardBlockEntity is present.
     */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state,
            class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {

        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof ChopBoardBlockEntity chopBoard) {
            class_1799 boardStack = chopBoard.getStack();

            if (stack.method_7909() instanceof KnifeItem) {
                // A knife on an empty board is still treated as handled, but it does nothing.
                if (boardStack.method_7960())
                    return class_9062.field_47728;

                class_1792 inputItem = boardStack.method_7909();
                if (CUTTING_REGISTRY.containsKey(inputItem)) {
                    if (!world.field_9236) {
                        CuttingRecipe recipe = CUTTING_REGISTRY.get(inputItem);

                        // 1. spawn items
                        class_1799 outputStack = new class_1799(recipe.output(),
                                recipe.count());
                        // Spawns the whole result as one stack at the block's centre, 0.2 above
                        // its base. For example, bread on the board spawns 3 BREAD_SLICE, the
                        // board is emptied and the knife takes 1 damage.
                        class_1264.method_5449(world,
                                pos.method_10263() + 0.5, pos.method_10264() + 0.2, pos.method_10260() + 0.5, outputStack);

                        // 2. clear the chop board block entity
                        chopBoard.setStack(class_1799.field_8037);

                        // 3. damage knife
                        stack.method_7970(1, player, class_1309.method_56079(hand));
                    }

                    // Looks the recipe up again because `recipe` exists only inside the
                    // server-only block. The call runs on both sides so the clicking player hears
                    // the sound at once.
                    world.method_8396(player, pos, CUTTING_REGISTRY.get(inputItem).sound(),
                            class_3419.field_15245, 1.0f, 1.0f);
                    return class_9062.field_47728;
                } else {
                    // Alert player that this item cannot be cut
                    if (!world.field_9236) {
                        // Shows the refusal with the item's name, passing true so it appears as an
                        // overlay message instead of in chat.
                        player.method_7353(
                                class_2561.method_43469("message.eatmore.cannot_cut", boardStack.method_7964()),
                                true);
                    }
                    // Play a "denied" sound
                    world.method_8396(player, pos, class_3417.field_14658,
                            class_3419.field_15245, 0.5f, 1.0f);
                    return class_9062.field_47728;
                }
            }

            // 1. Empty hand → take the item from the board
            if (stack.method_7960()) {
                if (!boardStack.method_7960()) {
                    // The player's hand receives a copy of the board stack before the board is
                    // cleared, so the item moves rather than being duplicated.
                    if (!world.field_9236) {
                        // Give item to player
                        player.method_6122(hand, boardStack.method_7972());
                        chopBoard.setStack(class_1799.field_8037);
                    }
                    world.method_8396(player, pos, class_3417.field_14770,
                            class_3419.field_15245, 1.0f, 1.0f);
                    return class_9062.field_47728;
                }
                // With nothing in hand and nothing on the board there is nothing to do, so the
                // interaction is passed on.
                return class_9062.field_47731;
            }

            // 2. Board empty → place item normally
            if (boardStack.method_7960()) {
                if (!world.field_9236) {
                    // Exactly one item goes onto the board. For example, holding 5 carrots leaves
                    // 1 on the board and 4 in hand, and creative players keep all 5.
                    class_1799 toPlace = stack.method_7972();
                    toPlace.method_7939(1);
                    chopBoard.setStack(toPlace);

                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                }
                world.method_8396(player, pos, class_3417.field_14667,
                        class_3419.field_15245, 1.0f, 1.0f);
                return class_9062.field_47728;
            }

            // 3. Board has item → swap
            if (!world.field_9236) {
                // The board always receives one item from the hand.
                class_1799 toPlace = stack.method_7972();
                toPlace.method_7939(1);

                // Swap item in hand
                if (stack.method_7947() == 1) {
                    player.method_6122(hand, boardStack.method_7972());
                } else {
                    // If stack > 1, give old item to the player (or drop it at the board) & keep the rest
                    if (!player.method_31548().method_7394(boardStack.method_7972())) {
                        class_1264.method_5449(world, pos.method_10263(),
                                pos.method_10264(), pos.method_10260(), boardStack.method_7972());
                    }
                    stack.method_7934(1);
                }

                // Put new item on board
                chopBoard.setStack(toPlace);
            }

            world.method_8396(player, pos, class_3417.field_15038,
                    class_3419.field_15245, 1.0f, 1.0f);
            return class_9062.field_47728;
        }

        // The board's block entity is missing or of another type, so the interaction is passed on.
        return class_9062.field_47731;
    }
}
