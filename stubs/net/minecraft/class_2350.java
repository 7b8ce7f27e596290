package net.minecraft;

/** Stand-in for Minecraft's Direction; each constant's opposite is its neighbour in this order. */
public enum class_2350 {
    field_11033(0, -1, 0, -1),
    field_11036(0, 1, 0, -1),
    field_11043(0, 0, -1, 2),
    field_11035(0, 0, 1, 0),
    field_11039(-1, 0, 0, 1),
    field_11034(1, 0, 0, 3);

    final int dx;
    final int dy;
    final int dz;
    private final int horizontal;

    class_2350(int dx, int dy, int dz, int horizontal) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.horizontal = horizontal;
    }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    public int method_10161() { return horizontal; }
}
