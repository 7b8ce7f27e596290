package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/** Stand-in for Minecraft's DataComponentTypes. */
public final class class_9334 {
    static final Map<String, class_9331<?>> BY_NAME = new HashMap<>();

    /**
     * Saves only the potion id; Minecraft's codec also keeps custom colour and effects.
     */
    public static final class_9331<class_1844> field_49651 = register("potion_contents",
            contents -> contents.potion().map(class_2960::toString).orElse(""),
            text -> new class_1844(text.isEmpty() ? Optional.empty() : Optional.of(class_2960.method_60654(text))));

    private static <T> class_9331<T> register(String name, Function<T, String> writer, Function<String, T> reader) {
        class_9331<T> type = new class_9331<>(name, writer, reader);
        BY_NAME.put(name, type);
        return type;
    }
}
