/*
 * Holds one item on a cutting-board block and keeps it in saved data as an "IsEmpty" flag plus an
 * "Item" compound. setStack is the write path: it stores the stack, calls method_5431 and, once
 * the entity has a world, calls method_8413 with flag 3. method_38235 and method_16887 send that
 * same saved data to clients, where ChopBoardBlockEntityRenderer reads getStack.
 */
package valbetia.eatmore.block.entity;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class ChopBoardBlockEntity extends class_2586 {

    /**
     * Starts as field_8037, the same value method_11014 falls back to, so getStack only returns
     * null if null is passed to setStack.
     */
    private class_1799 stack = class_1799.field_8037;

    public ChopBoardBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CHOP_BOARD_BE, pos, state);
    }

    public class_1799 getStack() { return stack; }

    public void setStack(class_1799 stack) {
        this.stack = stack;
        method_5431();
        // field_11863 is null before the entity is placed in a world, so the update call is
        // skipped then.
        if (field_11863 != null) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    // --- Data Saving ---
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        if (stack.method_7960()) {
            nbt.method_10556("IsEmpty", true);
        } else {
            nbt.method_10556("IsEmpty", false);
            nbt.method_10566("Item", stack.method_57358(registries));
        }
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // The IsEmpty check comes first; data with neither key leaves the current stack unchanged.
        if (nbt.method_10545("IsEmpty") && nbt.method_10577("IsEmpty")) {
            stack = class_1799.field_8037;
        } else if (nbt.method_10545("Item")) {
            // A compound that fails to parse yields the empty stack rather than an exception.
            stack = class_1799.method_57360(registries, nbt.method_10562("Item")).orElse(class_1799.field_8037);
        }
    }

    // --- Sync to Client ---
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Client sync data is the full method_38244 output, so it carries the same keys
        // method_11007 writes.
        return method_38244(registries);
    }
}
