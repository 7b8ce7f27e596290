package net.minecraft;

/** Stand-in for Minecraft's MutableText: a translation key with its arguments, or literal text. */
public final class class_5250 implements class_2561 {
    public final String key;
    public final Object[] args;
    public final boolean literal;
    public class_124 formatting;

    class_5250(String key, Object[] args, boolean literal) {
        this.key = key;
        this.args = args;
        this.literal = literal;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }
}
