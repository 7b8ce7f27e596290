/*
 * Keeps nine item slots and a cooking timer for a pot block. The static tick method runs only on
 * the server and advances cookingProgress while isCooking holds. It plays one sound every 40
 * ticks, then a second sound when progress reaches maxCookingTime, and for the "chicken_soup"
 * recipe it also clears the slots at that point. The class_1263 methods expose the same slot list,
 * and method_11007/method_11014 persist the list plus all four public fields. tick never moves
 * progress off 0, so cooking only begins once other code sets cookingProgress above zero.
 */
package valbetia.eatmore.block.entity;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

public class CookingPotBlockEntity extends class_2586 implements class_1263 {

    /**
     * Fixed at nine slots, each starting as field_8037, which addItem treats as a free slot.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(9, class_1799.field_8037);

    /**
     * Saved and loaded with the rest of the state, but no logic here reads it.
     */
    public long cheeseReadyTime = 0;
    public int cookingProgress = 0;

    /**
     * Counted in ticks. With 300, progress 1 to 299 counts as cooking and 300 onward as finished;
     * isFinished also requires this to be positive, so a value of 0 never counts as finished.
     */
    public int maxCookingTime = 300;

    public String currentRecipe = "";

    public CookingPotBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COOKING_POT_BE, pos, state);
    }

    public boolean isCooking() {
        // Both bounds matter: 0 means idle, and once progress reaches maxCookingTime this turns
        // false and tick stops incrementing.
        return cookingProgress > 0 && cookingProgress < maxCookingTime;
    }

    public boolean isFinished() {
        return cookingProgress >= maxCookingTime && maxCookingTime > 0;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, CookingPotBlockEntity entity) {
        // Client-side worlds return here, so progress changes and sounds come only from the
        // server.
        if (world.field_9236) return;

        if (entity.isCooking()) {
            entity.cookingProgress++;
            entity.method_5431();

            // Progress counts up from 1, so with 300 ticks this sound plays seven times, at 40, 80
            // and so on up to 280.
            if (entity.cookingProgress % 40 == 0) {
                world.method_8396(null, pos, class_3417.field_15161, class_3419.field_15245, 0.5f, 1.0f);
            }

            // This is reached once per cook: on the next tick isCooking is false, so the finish
            // sound and the clearing do not repeat.
            if (entity.cookingProgress >= entity.maxCookingTime) {
                world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 0.6f, 1.0f);

                // Only this recipe name empties the slots; any other name leaves them as they are,
                // and currentRecipe itself is never reset here.
                if (entity.currentRecipe.equals("chicken_soup")) {
                    entity.inventory.clear();
                }

                entity.method_5431();
            }
        }
    }

    /**
     * Puts the whole given stack into the first empty slot without merging it into a matching
     * stack, and returns false when all nine slots are filled.
     */
    public boolean addItem(class_1799 stack) {
        for (int i = 0; i < inventory.size(); i++) {
            if (inventory.get(i).method_7960()) {
                inventory.set(i, stack);
                method_5431();
                return true;
            }
        }
        return false;
    }

    // --- Implementasi Manual class_1263 ---
    @Override public int method_5439() { return inventory.size(); }

    @Override public boolean method_5442() {
        for (class_1799 stack : inventory) if (!stack.method_7960()) return false;
        return true;
    }

    @Override public class_1799 method_5438(int slot) { return inventory.get(slot); }

    @Override public class_1799 method_5434(int slot, int amount) {
        // method_5430 splits up to amount items off the slot, and only a nonempty result counts as
        // a change.
        class_1799 result = class_1262.method_5430(inventory, slot, amount);
        if (!result.method_7960()) method_5431();
        return result;
    }

    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(inventory, slot); }

    @Override public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        method_5431();
    }

    @Override public boolean method_5443(class_1657 player) { return class_1263.method_49105(this, player); }

    @Override public void method_5448() {
        inventory.clear();
        method_5431();
    }

    // --- Data Saving ---
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // method_5426 writes the slot list into the same compound before the scalar keys are
        // added.
        class_1262.method_5426(nbt, inventory, registries);
        nbt.method_10544("CheeseReadyTime", cheeseReadyTime);
        nbt.method_10569("CookingProgress", cookingProgress);
        nbt.method_10569("MaxCookingTime", maxCookingTime);
        nbt.method_10582("CurrentRecipe", currentRecipe);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        class_1262.method_5429(nbt, inventory, registries);
        cheeseReadyTime = nbt.method_10537("CheeseReadyTime");
        cookingProgress = nbt.method_10550("CookingProgress");
        // Data without MaxCookingTime gets the same 300 default as the field initializer.
        if (nbt.method_10545("MaxCookingTime")) {
            maxCookingTime = nbt.method_10550("MaxCookingTime");
        } else {
            maxCookingTime = 300;
        }
        currentRecipe = nbt.method_10558("CurrentRecipe");
    }
}
