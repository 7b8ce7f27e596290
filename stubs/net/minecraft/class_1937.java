/*
 * A new block's added hook is never called here, unlike Minecraft's server world, which calls it
 * after each state change.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's World: it holds block states and block entities, tells
 * neighbours of changes, ticks block entities, and records the sounds played and the items dropped.
 */
public class class_1937 implements class_1936 {
    private static final class_7225.class_7874 REGISTRIES = new class_7225.class_7874() {};

    public final boolean field_9236;
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_1542> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    @Override
    public boolean method_8608() { return field_9236; }

    public class_7225.class_7874 method_30349() { return REGISTRIES; }

    @Override
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }

    /** Flag 1 tells the six neighbours: their neighborUpdate, then the state their getStateForNeighborUpdate gives. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) { return false; }
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) { blockEntity.cachedState = state; } else if (state.method_26204() instanceof class_2343 provider
                && (blockEntity = provider.method_10123(pos, state)) != null) {
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        // Neighbour shape updates run here only under flag 1 and reach one block out, because the
        // recursive call passes flag 2; Minecraft runs them unless flag 16 is set and lets them
        // chain to a depth limit.
        if ((flags & 1) != 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.method_10093(direction);
                class_2680 neighborState = method_8320(neighbor);
                neighborState.method_26204().method_9612(neighborState, this, neighbor, state.method_26204(), pos, false);
            }
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.method_10093(direction);
                class_2680 neighborState = method_8320(neighbor);
                method_8652(neighbor, neighborState.method_26204().method_9559(neighborState, direction.method_10153(),
                        state, this, neighbor, pos), 2);
            }
        }
        return true;
    }

    /** The stand-in has no clients to send block updates to. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public boolean method_8649(class_1542 entity) { return drops.add(entity); }

    /** One game tick of every block entity whose block gives a ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = blockEntity.cachedState;
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, blockEntity.type);
                if (ticker != null) { ticker.tick(this, blockEntity.field_11867, state, blockEntity); }
            }
        }
    }
}
