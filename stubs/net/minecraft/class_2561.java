package net.minecraft;

/** Stand-in for Minecraft's Text. */
public interface class_2561 {
    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, args, false); }

    static class_5250 method_43471(String key) { return method_43469(key); }

    static class_5250 method_43470(String text) { return new class_5250(text, new Object[0], true); }
}
