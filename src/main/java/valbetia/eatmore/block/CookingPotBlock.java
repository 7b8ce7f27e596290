/*
 * Implements a cooking pot block that carries a FACING and a HEATED property and owns a
 * CookingPotBlockEntity, whose static tick is bound through method_31645. hasHeatSource derives
 * HEATED from the blocks under the pot; it is set at placement and refreshed in method_9612 off
 * the client side. Player use (method_55765) drives most behaviour: it reports the remaining time
 * while cooking, hands out a finished dish and resets the entity, empties the pot, starts the
 * cheese recipe, or inserts one soup ingredient and then calls checkRecipeAndStart. Recipe state
 * lives in the entity's public cookingProgress, maxCookingTime and currentRecipe fields, which
 * this block writes directly.
 */
package valbetia.eatmore.block;

import com.mojang.serialization.MapCodec;

import valbetia.eatmore.block.entity.CookingPotBlockEntity;
import valbetia.eatmore.block.entity.ModBlockEntities;
import valbetia.eatmore.item.ModItems;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class CookingPotBlock extends class_2237 {
    public static final MapCodec<CookingPotBlock> CODEC = method_54094(CookingPotBlock::new);
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Not set by the player; kept equal to hasHeatSource at placement and whenever method_9612
     * runs.
     */
    public static final class_2746 HEATED = class_2746.method_11825("heated");

    /**
     * Eight boxes in 0–16 units: a 10×12×10 body, four one-unit rims around it and three top
     * pieces, including a bar running the full 16 along x; POT_EAST_WEST is the same set with x
     * and z swapped, so that bar runs along z.
     */
    private static final class_265 POT_NORTH_SOUTH = class_259.method_17786(
            class_2248.method_9541(3, 0, 3, 13, 12, 13),
            class_2248.method_9541(3, 1, 13, 13, 11, 14),
            class_2248.method_9541(3, 1, 2, 13, 11, 3),
            class_2248.method_9541(2, 1, 3, 3, 11, 13),
            class_2248.method_9541(13, 1, 3, 14, 11, 13),
            class_2248.method_9541(11, 12, 7, 12, 14, 9),
            class_2248.method_9541(0, 14, 7, 16, 15, 9),
            class_2248.method_9541(4, 12, 7, 5, 14, 9)
    );

    private static final class_265 POT_EAST_WEST = class_259.method_17786(
            class_2248.method_9541(3, 0, 3, 13, 12, 13),
            class_2248.method_9541(13, 1, 3, 14, 11, 13),
            class_2248.method_9541(2, 1, 3, 3, 11, 13),
            class_2248.method_9541(3, 1, 2, 13, 11, 3),
            class_2248.method_9541(3, 1, 13, 13, 11, 14),
            class_2248.method_9541(7, 12, 11, 9, 14, 12),
            class_2248.method_9541(7, 14, 0, 9, 15, 16),
            class_2248.method_9541(7, 12, 4, 9, 14, 5)
    );

    public CookingPotBlock(class_4970.class_2251 settings) {
        super(settings);
        // Defaults are FACING field_11043 and HEATED false; method_9605 replaces both when the
        // block is placed.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(HEATED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() { return CODEC; }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(FACING);
        return (direction == class_2350.field_11034 || direction == class_2350.field_11039) ? POT_EAST_WEST : POT_NORTH_SOUTH;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CookingPotBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return method_31618(type, ModBlockEntities.COOKING_POT_BE, CookingPotBlockEntity::tick);
    }

    @Override
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        boolean isHeated = hasHeatSource(ctx.method_8045(), ctx.method_8037());
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(HEATED, isHeated);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property set in the constructor and in method_9605 must be registered here.
        builder.method_11667(FACING, HEATED);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // HEATED is recomputed only when field_9236 is false, and written only when it differs
        // from the stored value.
        if (!world.field_9236) {
            boolean isCurrentlyHeated = state.method_11654(HEATED);
            boolean shouldBeHeated = hasHeatSource(world, pos);
            if (isCurrentlyHeated != shouldBeHeated) {
                world.method_8652(pos, state.method_11657(HEATED, shouldBeHeated), 2);
            }
        }
        super.method_9612(state, world, pos, sourceBlock, sourcePos, notify);
    }

    @Override
    public float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        class_2586 be = world.method_8321(pos);
        if (be instanceof CookingPotBlockEntity potBe && potBe.isCooking()) {
            // The pot cannot be broken while it is cooking
            return 0.0f; 
        }
        return super.method_9594(state, player, world, pos);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean isMoving) {
        // Contents are dropped only when the block itself changes, not when only FACING or HEATED
        // changes on the same block.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof CookingPotBlockEntity potBe) {
                class_1264.method_5451(world, pos, potBe);
            }
            super.method_9536(state, world, pos, newState, isMoving);
        }
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_2586 be = world.method_8321(pos);
        // field_47731 is returned both here and at the end for stacks the pot does not handle.
        if (!(be instanceof CookingPotBlockEntity potBe)) return class_9062.field_47731;

        if (potBe.isCooking()) {
            if (!world.field_9236) {
                // Integer division, e.g. maxCookingTime 600 and cookingProgress 1 give 599 / 20 =
                // 29.
                int remaining = (potBe.maxCookingTime - potBe.cookingProgress) / 20;
                player.method_7353(class_2561.method_43469("message.eatmore.time_remaining", remaining), true);
            }
            return class_9062.field_47728; 
        }

        // A finished pot is checked against the held stack: field_8428 collects chicken soup, an
        // empty hand collects cheese, and anything else only gets a status message.
        if (potBe.isFinished()) {
            if (stack.method_31574(class_1802.field_8428) && potBe.currentRecipe.equals("chicken_soup")) {
                if (!world.field_9236) {
                    // The held stack shrinks only when player.method_31549().field_7477 is false;
                    // the soup is given either way.
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    player.method_31548().method_7398(new class_1799(ModItems.CHICKEN_SOUP)); 
                    // Resetting cookingProgress and currentRecipe and calling method_5448 returns
                    // the pot to the empty state that the recipe branches below require.
                    potBe.cookingProgress = 0;
                    potBe.currentRecipe = "";
                    potBe.method_5448();
                }
                // The sound call runs on both sides with the player passed in, unlike the
                // recipe-start sounds, which pass null.
                world.method_8396(player, pos, class_3417.field_14834, class_3419.field_15245, 1.0f, 1.0f);
                return class_9062.field_47728;
            }
            
            if (stack.method_7960() && potBe.currentRecipe.equals("cheese_block")) {
                if (!world.field_9236) {
                    player.method_31548().method_7398(new class_1799(ModBlocks.CHEESE_BLOCK)); 
                    potBe.cookingProgress = 0;
                    potBe.currentRecipe = "";
                    potBe.method_5448();
                }
                world.method_8396(player, pos, class_3417.field_14788, class_3419.field_15245, 1.0f, 1.0f);
                return class_9062.field_47728;
            }
            
            if (!world.field_9236) player.method_7353(class_2561.method_43470("§cСтрава вже готова!"), true);
            return class_9062.field_47728;
        }

        // An empty-handed use while player.method_5715() is true drops any contents and calls
        // method_5448; an empty pot (method_5442 true) is left alone, but the use still counts as
        // handled.
        if (player.method_5715() && stack.method_7960()) {
            if (!world.field_9236) {
                if (!potBe.method_5442()) {
                    class_1264.method_5451(world, pos, potBe);
                    potBe.method_5448();
                    world.method_8396(player, pos, class_3417.field_14770, class_3419.field_15245, 1.0f, 1.0f);
                }
            }
            return class_9062.field_47728; 
        }
        
        // Cheese starts from a single field_8103 in an empty pot, and the heat check runs on both
        // sides so the client also stops here.
        if (stack.method_31574(class_1802.field_8103) && potBe.method_5442()) {
            if (!hasHeatSource(world, pos)) {
                if (!world.field_9236) player.method_7353(class_2561.method_43471("message.eatmore.no_fire"), true);
                return class_9062.field_47728;
            }
            
            if (!world.field_9236) {
                if (!player.method_31549().field_7477) {
                    // The held stack is replaced outright by a field_8550 stack rather than shrunk
                    // by one.
                    player.method_6122(hand, new class_1799(class_1802.field_8550));
                }
                // Cheese takes 600 for maxCookingTime, twice the soup's 300; cookingProgress 1 is
                // the starting value written by both recipes.
                potBe.cookingProgress = 1;
                potBe.maxCookingTime = 600; 
                potBe.currentRecipe = "cheese_block";
                potBe.method_5431();
                player.method_7353(class_2561.method_43471("message.eatmore.cooking_cheese_block"), true);
            }
            world.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0f, 1.0f);
            return class_9062.field_47728;
        }

        if (!stack.method_7960()) {
            // A field_8574 stack counts as water only if its field_49651 component, defaulting to
            // field_49274, matches field_8991.
            boolean isWaterBottle = stack.method_31574(class_1802.field_8574) && stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_57401(class_1847.field_8991);
            boolean isCarrot = stack.method_31574(class_1802.field_8179);
            boolean isChicken = stack.method_31574(ModItems.SLICE_R_CHICKEN);

            if (isWaterBottle || isCarrot || isChicken) {
                if (!world.field_9236) {
                    // A one-count copy is offered, so only one unit enters the pot, and the held
                    // stack shrinks only after addItem accepts it.
                    class_1799 toPut = stack.method_7972();
                    toPut.method_7939(1); 
                    if (potBe.addItem(toPut)) {
                        if (!player.method_31549().field_7477) {
                            stack.method_7934(1);
                            // Only a water bottle hands back a field_8469 stack, and only when
                            // field_7477 is false.
                            if (isWaterBottle) player.method_31548().method_7398(new class_1799(class_1802.field_8469));
                        }
                        world.method_8396(null, pos, isWaterBottle ? class_3417.field_14826 : class_3417.field_14667, class_3419.field_15245, 1.0f, 1.0f);
                        // The recipe is rechecked after each accepted item, so the third matching
                        // ingredient starts cooking at once.
                        checkRecipeAndStart(world, pos, potBe, player);
                    }
                }
                // A recognised ingredient returns handled even when addItem rejects it.
                return class_9062.field_47728;
            }
        }
        return class_9062.field_47731;
    }

    private void checkRecipeAndStart(class_1937 world, class_2338 pos, CookingPotBlockEntity potBe, class_1657 player) {
        boolean hasWater = false;
        boolean hasCarrot = false;
        boolean hasChicken = false;
        int count = 0;
        for (int i = 0; i < potBe.method_5439(); i++) {
            class_1799 stack = potBe.method_5438(i);
            if (!stack.method_7960()) {
                count++;
                if (stack.method_31574(class_1802.field_8574) && stack.method_57825(class_9334.field_49651, class_1844.field_49274).method_57401(class_1847.field_8991)) hasWater = true;
                if (stack.method_31574(class_1802.field_8179)) hasCarrot = true;
                if (stack.method_31574(ModItems.SLICE_R_CHICKEN)) hasChicken = true;
            }
        }

        // Exactly three non-empty slots with all three flags set means one of each, e.g. water,
        // carrot and chicken start soup, while water, carrot and carrot leave hasChicken false.
        if (count == 3 && hasWater && hasCarrot && hasChicken) {
            // Without heat the ingredients stay put; the check runs again only after another
            // accepted insert.
            if (!hasHeatSource(world, pos)) {
                if (!world.field_9236) player.method_7353(class_2561.method_43471("message.eatmore.no_fire"), true);
                return;
            }
            potBe.cookingProgress = 1;
            potBe.maxCookingTime = 300;
            potBe.currentRecipe = "chicken_soup";
            potBe.method_5431();
            if (!world.field_9236) player.method_7353(class_2561.method_43471("message.eatmore.cooking_chicken_soup"), true);
            world.method_8396(null, pos, class_3417.field_14978, class_3419.field_15245, 1.0f, 1.0f);
        }
    }

    private boolean hasHeatSource(class_1937 world, class_2338 pos) {
        class_2680 stateBelow = world.method_8320(pos.method_10074());
        class_2680 stateTwoBelow = world.method_8320(pos.method_10087(2));
        
        // By operator precedence, field_17350 and field_23860 count only when their field_12548
        // property is true, while field_10036 and field_22089 count in any state.
        if ((stateBelow.method_27852(class_2246.field_17350) || stateBelow.method_27852(class_2246.field_23860)) && stateBelow.method_11654(class_2741.field_12548) || 
            stateBelow.method_27852(class_2246.field_10036) || stateBelow.method_27852(class_2246.field_22089)) {
            return true;
        }
        
        // A heat block two below also counts when the gap between is air
        if (stateBelow.method_26215() && stateTwoBelow.method_27852(class_2246.field_10164)) {
            return true;
        }
        
        return false;
    }
}
