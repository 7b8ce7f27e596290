package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Registry: maps ids to values and back. */
public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) { throw new IllegalStateException("Duplicate registration for " + id); }
        // Unlike Minecraft, a value registered twice under different ids is not rejected.
        registry.ids.put(value, id);
        return value;
    }

    public T method_10223(class_2960 id) { return byId.get(id); }

    public class_2960 method_10221(T value) { return ids.get(value); }
}
