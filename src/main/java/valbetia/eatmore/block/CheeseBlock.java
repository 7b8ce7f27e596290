/*
 * Builds a cheese block whose outline is a low base with raised rim strips, turned by a horizontal
 * facing property. The north outline is made once from cuboids, and rotateShape turns it into the
 * other three at class load. Placement chooses the facing, and method_9530 maps the stored facing
 * back to one of the four precomputed shapes.
 */
package valbetia.eatmore.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class CheeseBlock extends class_2383 {
    public static final MapCodec<CheeseBlock> CODEC = method_54094(CheeseBlock::new);

    // Base shape (bottom of the cheese)
    private static final class_265 BASE = class_2248.method_9541(3, 0, 3, 13, 6, 13);

    // Edge shapes (these become part of the main shape)
    private static final class_265 EDGE_N = class_2248.method_9541(3, 1, 2, 13, 5, 3);
    private static final class_265 EDGE_E = class_2248.method_9541(13, 1, 3, 14, 5, 13);
    private static final class_265 EDGE_W = class_2248.method_9541(2, 1, 3, 3, 5, 13);
    private static final class_265 EDGE_S = class_2248.method_9541(3, 1, 13, 13, 5, 14);

    // Combined shapes for each direction
    private static final class_265 SHAPE_N = class_259.method_17786(BASE, EDGE_N, EDGE_E, EDGE_W, EDGE_S);
    /**
     * East, south and west are all rotated from SHAPE_N, so changing BASE or an edge changes every
     * orientation. The turns are counted from field_11043, the constructor's default facing.
     */
    private static final class_265 SHAPE_E = rotateShape(class_2350.field_11043, class_2350.field_11034, SHAPE_N);
    private static final class_265 SHAPE_S = rotateShape(class_2350.field_11043, class_2350.field_11035, SHAPE_N);
    private static final class_265 SHAPE_W = rotateShape(class_2350.field_11043, class_2350.field_11039, SHAPE_N);

    public CheeseBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664()
                .method_11657(field_11177, class_2350.field_11043));
    }


    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_11177)) {
            case field_11035 -> SHAPE_S;
            case field_11039 -> SHAPE_W;
            case field_11034 -> SHAPE_E;
            default -> SHAPE_N;
        };
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The facing is the reverse of the player's horizontal direction from the placement
        // context, so the cheese turns toward whoever placed it.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    private static class_265 rotateShape(class_2350 from, class_2350 to, class_265 shape) {
        class_265[] buffer = { shape, class_259.method_1073() };

        // Counts quarter turns from `from` to `to`, and adding 4 keeps the value non-negative
        // before the modulo. For example, indices 2 to 1 give (1 - 2 + 4) % 4 = 3 turns.
        int times = (to.method_10161() - from.method_10161() + 4) % 4;
        for (int i = 0; i < times; i++) {
            // Each box arrives in 0..1 block units and is scaled back to pixels, with x becoming 1
            // - z and z becoming x. That is a quarter turn about the block's vertical centre line.
            // The array lets the lambda assign to buffer[1], which a captured local variable could
            // not.
            buffer[0].method_1089((minX, minY, minZ, maxX, maxY, maxZ) ->
                    buffer[1] = class_259.method_1084(buffer[1], class_2248.method_9541(
                            16 * (1 - maxZ), 16 * minY, 16 * minX, 16 * (1 - minZ), 16 * maxY, 16 * maxX
                    ))
            );
            // The rotated shape becomes the next pass's input, and the accumulator is reset to
            // empty.
            buffer[0] = buffer[1];
            buffer[1] = class_259.method_1073();
        }

        return buffer[0];
    }
}
