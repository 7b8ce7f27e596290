package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/** Stand-in for Minecraft's AbstractBlock: the defaults that a block's overrides replace. */
public abstract class class_4970 {
    private final float hardness;
    private final boolean collidable;

    protected class_4970(class_2251 settings) {
        hardness = settings.hardness;
        collidable = settings.collidable;
    }

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> blockFromSettings) { return new MapCodec<>(); }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /**
     * Minecraft's default outline is always a full cube, and noCollision clears only its collision
     * shape.
     */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return collidable ? class_259.method_1077() : class_259.method_1073(); }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
            class_2338 pos, class_2338 neighborPos) { return state; }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos,
            boolean notify) {}

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && newState.method_26204() != this) { world.method_8544(pos); }
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_1268 hand, class_3965 hit) { return class_9062.field_47731; }

    /**
     * Assumes mining speed 1 on a harvestable block; Minecraft uses the player's speed and divides
     * by 100 when it cannot harvest.
     */
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) { return hardness < 0 ? 0 : 1 / hardness / 30; }

    public static class class_2251 {
        private float hardness;
        private boolean collidable = true;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9632(float strength) {
            hardness = strength;
            return this;
        }

        public class_2251 method_9634() {
            collidable = false;
            return this;
        }
    }
}
