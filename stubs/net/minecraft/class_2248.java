package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's Block. */
public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        // Each property starts at its first value until the block sets its own default state.
        Map<class_2769<?>, Object> values = new LinkedHashMap<>();
        builder.properties.forEach(property -> values.put(property, property.values.get(0)));
        // Only this one state is built; Minecraft's state manager builds one for every combination
        // of property values.
        field_10647 = new class_2689<>(new class_2680(this, values));
        defaultState = field_10647.method_11664();
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return class_259.method_1081(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16); }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    public class_2680 method_9605(class_1750 ctx) { return method_9564(); }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Spawns at the exact centre, with no random offset and no doTileDrops game rule check;
        // Minecraft applies both.
        if (!world.field_9236 && !stack.method_7960()) { world.method_8649(new class_1542(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack)); }
    }

    @Override
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.namespace() + "." + id.path();
    }
}
