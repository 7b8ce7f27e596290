package net.minecraft;

/** Stand-in for Minecraft's SoundEvents. */
public final class class_3417 {
    public static final class_3414 field_14601 = of("entity.chicken.hurt");
    public static final class_3414 field_14658 = of("block.stone.hit");
    public static final class_3414 field_14667 = of("entity.item_frame.add_item");
    public static final class_3414 field_14709 = of("entity.player.levelup");
    public static final class_3414 field_14770 = of("entity.item_frame.remove_item");
    public static final class_3414 field_14788 = of("block.slime_block.place");
    public static final class_3414 field_14826 = of("item.bottle.empty");
    public static final class_3414 field_14834 = of("item.bucket.empty");
    public static final class_3414 field_14975 = of("entity.sheep.shear");
    public static final class_3414 field_14978 = of("block.brewing_stand.brew");
    public static final class_3414 field_15038 = of("entity.item_frame.rotate_item");
    public static final class_3414 field_15161 = of("block.bubble_column.upwards_ambient");

    private static class_3414 of(String path) { return new class_3414(class_2960.method_60655("minecraft", path)); }
}
