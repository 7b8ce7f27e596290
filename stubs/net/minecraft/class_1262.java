/*
 * Saves slots in a compound keyed by index, unlike Minecraft, which writes an "Items" list whose
 * stacks carry a "Slot" byte.
 */
package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Inventories; slots are saved under "Items" by index, empty ones left out. */
public final class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2487 items = new class_2487();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) { items.method_10566(String.valueOf(i), stacks.get(i).method_57358(registries)); }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2487 items = nbt.method_10562("Items");
        for (String slot : items.method_10541()) {
            int i = Integer.parseInt(slot);
            if (i >= 0 && i < stacks.size()) { stacks.set(i, class_1799.method_57360(registries, items.method_10562(slot)).orElse(class_1799.field_8037)); }
        }
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) { return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037; }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) { return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037; }
}
