package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's ComponentType: a named value an item stack can carry, saved as text. */
public final class class_9331<T> {
    final String name;
    final Function<T, String> writer;
    final Function<String, T> reader;

    class_9331(String name, Function<T, String> writer, Function<String, T> reader) {
        this.name = name;
        this.writer = writer;
        this.reader = reader;
    }
}
