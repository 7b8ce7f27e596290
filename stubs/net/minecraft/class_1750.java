package net.minecraft;

/** Stand-in for Minecraft's ItemPlacementContext: where a block goes and which way the placer looks. */
public record class_1750(class_1937 world, class_2338 pos, class_2350 playerFacing) {
    public class_1937 method_8045() { return world; }

    public class_2338 method_8037() { return pos; }

    public class_2350 method_8042() { return playerFacing; }
}
