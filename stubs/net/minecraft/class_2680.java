package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockState: a block and the values of its properties. */
public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> values;

    class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_27852(class_2248 block) { return this.block == block; }

    public boolean method_26215() { return block == class_2246.field_10124; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) { throw new IllegalArgumentException("Cannot get property " + property.name + " of " + block); }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) { throw new IllegalArgumentException("Cannot set property " + property.name + " of " + block); }
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        // Any value is stored, even one the property does not list; Minecraft's with() throws for
        // such a value.
        changed.put(property, value);
        // Makes a new object on each call, where Minecraft returns shared states, so states must
        // be compared with equals.
        return new class_2680(block, changed);
    }

    public boolean method_26184(class_4538 world, class_2338 pos) { return block.method_9558(this, world, pos); }

    /** True when one box of the outline covers the whole face on that side. */
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
        int[] toward = { side.dx, side.dy, side.dz };
        boolean[] solid = { false };
        block.method_9530(this, world, pos, null).method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
            double[] min = { minX, minY, minZ };
            double[] max = { maxX, maxY, maxZ };
            boolean covers = true;
            for (int axis = 0; axis < 3; axis++) {
                covers &= toward[axis] > 0 ? max[axis] >= 1 : toward[axis] < 0 ? min[axis] <= 0 : min[axis] <= 0 && max[axis] >= 1;
            }
            solid[0] |= covers;
        });
        return solid[0];
    }

    public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) { return block.method_55765(stack, this, world, hit.method_17777(), player, hand, hit); }

    @Override
    public boolean equals(Object other) { return other instanceof class_2680 state && state.block == block && state.values.equals(values); }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
