/*
 * Damage lives in its own field and is saved as a separate "damage" entry beside the components,
 * whereas Minecraft keeps damage as one of the data components.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's ItemStack. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public int method_7914() { return item.maxCount; }

    public int method_7919() { return damage; }

    public class_1799 method_7972() {
        if (method_7960()) { return field_8037; }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        if (!part.method_7960()) {
            part.count = Math.min(amount, count);
            count -= part.count;
        }
        return part;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components); }

    /**
     * Gives only the translated item name, ignoring the custom name Minecraft would show.
     */
    public class_5250 method_7964() { return class_2561.method_43471(method_7909().method_7876()); }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Only items with durability wear, and a creative player's never do; the last point breaks it.
        if (item != null && item.maxDamage > 0 && !(entity instanceof class_1657 player && player.method_7337())) {
            // No Unbreaking roll and no client-side skip happen here; Minecraft applies both
            // before adding damage.
            damage += amount;
            if (damage >= item.maxDamage) {
                method_7934(1);
                damage = 0;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return components.containsKey(type) ? (T) components.get(type) : fallback; }

    public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }

    @SuppressWarnings("unchecked")
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        nbt.method_10569("damage", damage);
        class_2487 saved = new class_2487();
        components.forEach((type, value) -> saved.method_10582(type.name, ((class_9331<Object>) type).writer.apply(value)));
        nbt.method_10566("components", saved);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 element) {
        if (!(element instanceof class_2487 nbt)) { return Optional.empty(); }
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        if (item == null) { return Optional.empty(); }
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        stack.damage = nbt.method_10550("damage");
        class_2487 saved = nbt.method_10562("components");
        for (String name : saved.method_10541()) {
            class_9331<?> type = class_9334.BY_NAME.get(name);
            stack.components.put(type, type.reader.apply(saved.method_10558(name)));
        }
        return Optional.of(stack);
    }

    @Override
    public String toString() { return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()); }
}
