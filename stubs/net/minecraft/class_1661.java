package net.minecraft;

/** Stand-in for Minecraft's PlayerInventory: 36 slots beside the hands. */
public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    private final class_1657 player;

    class_1661(class_1657 player) { this.player = player; }

    /** Tops up matching stacks first, then fills empty slots; true once the whole stack is in. */
    public boolean method_7394(class_1799 stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 slot = field_7547.get(i);
                // Empty slots take the whole rest, uncapped by max count, unlike Minecraft.
                if (pass == 1 && slot.method_7960()) { field_7547.set(i, stack.method_7971(stack.method_7947())); } else if (pass == 0 && !slot.method_7960() && class_1799.method_31577(slot, stack)) {
                    int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                    slot.method_7939(slot.method_7947() + moved);
                    stack.method_7934(moved);
                }
            }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) { player.method_7328(stack, false); }
    }
}
