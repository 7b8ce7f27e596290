/*
 * A drinkable item whose finish step runs the base logic, records the use for server players
 * through class_174.field_1198 and class_3468.field_15372, and then returns a glass bottle in one
 * of two ways.
 */
package valbetia.eatmore.item;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

public class MilkBottleItem extends class_1792 {
    public MilkBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        super.method_7861(stack, world, user);

        if (user instanceof class_3222 serverPlayerEntity) {
            class_174.field_1198.method_8821(serverPlayerEntity, stack);

            serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(this));
        }

        // When super has used up the last item, the returned stack becomes a single glass bottle
        // that takes the used stack's place.
        if (stack.method_7960()) {
            return new class_1799(class_1802.field_8469);
        } else {
            // Kembalikan botol kaca ke pemain yang bukan mode kreatif
            if (user instanceof class_1657 playerEntity && !playerEntity.method_31549().field_7477) {
                class_1799 glassBottle = new class_1799(class_1802.field_8469);

                if (!playerEntity.method_31548().method_7394(glassBottle)) {
                    playerEntity.method_7328(glassBottle, false);
                }
            }

            return stack;
        }
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }
}
