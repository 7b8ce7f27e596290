package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft's StateManager. */
public final class class_2689<O, S> {
    private final S defaultState;

    class_2689(S defaultState) { this.defaultState = defaultState; }

    public S method_11664() { return defaultState; }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Duplicates are kept; Minecraft's builder throws on a repeated property name.
            this.properties.addAll(Arrays.asList(properties));
            return this;
        }
    }
}
