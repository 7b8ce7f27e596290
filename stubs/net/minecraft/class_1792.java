/*
 * Finishing a food only shrinks the stack here, while Minecraft also restores hunger and applies
 * the food's effects.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's Item. */
public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    final int maxCount;
    final int maxDamage;
    final class_4174 food;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        maxDamage = settings.maxDamage;
        food = settings.food;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public class_1839 method_7853(class_1799 stack) { return food != null ? class_1839.field_8950 : class_1839.field_8952; }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Eating uses up one of a food, except for a creative player.
        if (food != null && !(user instanceof class_1657 player && player.method_7337())) { stack.method_7934(1); }
        return stack;
    }

    public interface class_9635 {}

    public static class class_1793 {
        private int maxCount = 64;
        private int maxDamage;
        private class_4174 food;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            maxCount = 1;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }
    }
}
