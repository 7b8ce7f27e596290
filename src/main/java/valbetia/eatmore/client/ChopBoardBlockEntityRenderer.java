/*
 * Draws the item on a cutting-board entity lying flat on the board. It pushes a matrix, moves to
 * the block centre just above the surface, tips the item 90 degrees about X, then turns it about a
 * second axis according to the block's FACING. After that it halves the item's size, hands it to
 * the client's item renderer with the given light and overlay, and pops the matrix.
 */
package valbetia.eatmore.client;

import valbetia.eatmore.block.ChopBoardBlock;
import valbetia.eatmore.block.entity.ChopBoardBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class ChopBoardBlockEntityRenderer implements class_827<ChopBoardBlockEntity> {

    public ChopBoardBlockEntityRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(ChopBoardBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1799 stack = entity.getStack();
        // Empty boards draw nothing, and returning before method_22903 keeps the push and pop
        // balanced.
        if (stack.method_7960()) return;

        matrices.method_22903();

        // Tinggi 0.07F agar persis di atas permukaan talenan
        matrices.method_46416(0.5F, 0.07F, 0.5F);

        // Putar 90 derajat pada sumbu X agar item rebah di atas talenan
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));

        // Putar sesuai hadap blok
        class_2350 facing = entity.method_11010().method_11654(ChopBoardBlock.FACING);
        // Three facing values get turns of 180, 90 and 270 degrees; any other value keeps only the
        // earlier X rotation.
        switch (facing) {
            case field_11035 -> matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
            case field_11039 -> matrices.method_22907(class_7833.field_40718.rotationDegrees(90.0F));
            case field_11034 -> matrices.method_22907(class_7833.field_40718.rotationDegrees(270.0F));
        }

        // Pengecilan Ukuran (Sangat kecil seukuran irisan)
        matrices.method_22905(0.5f, 0.5f, 0.5f);

        // Menggunakan class_310 untuk mendapatkan Minecraft Client
        class_310.method_1551().method_1480().method_23178(
                stack, class_811.field_4319, light, overlay, matrices, vertexConsumers, entity.method_10997(), 0
        );
        // Pairs with method_22903, so block entities drawn afterwards do not inherit this
        // translation, rotation and scale.
        matrices.method_22909();
    }
}
