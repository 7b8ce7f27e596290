package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's NbtCompound: typed values by key; a missing or mistyped key reads as zero or empty. */
public class class_2487 implements class_2520 {
    /**
     * Numbers and strings are kept as plain Java values, not as NBT elements as in Minecraft.
     */
    private final Map<String, Object> entries = new HashMap<>();

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = entries.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public Set<String> method_10541() { return entries.keySet(); }

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public void method_10569(String key, int value) { entries.put(key, value); }

    public int method_10550(String key) { return get(key, Number.class, 0).intValue(); }

    public void method_10544(String key, long value) { entries.put(key, value); }

    public long method_10537(String key) { return get(key, Number.class, 0).longValue(); }

    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }

    public boolean method_10577(String key) { return get(key, Number.class, 0).byteValue() != 0; }

    public void method_10582(String key, String value) { entries.put(key, value); }

    public String method_10558(String key) { return get(key, String.class, ""); }

    public class_2520 method_10566(String key, class_2520 element) { return (class_2520) entries.put(key, element); }

    public class_2487 method_10562(String key) { return get(key, class_2487.class, new class_2487()); }
}
