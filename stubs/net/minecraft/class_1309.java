/*
 * Hand stacks are indexed by hand order, main hand first.
 */
package net.minecraft;

/** Stand-in for Minecraft's LivingEntity: two hands and sneaking. */
public abstract class class_1309 {
    private final class_1799[] hands = { class_1799.field_8037, class_1799.field_8037 };
    private boolean sneaking;

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }

    public boolean method_5715() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
}
