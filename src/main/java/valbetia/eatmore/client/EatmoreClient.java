/*
 * On client start, binds ChopBoardBlockEntityRenderer to the CHOP_BOARD_BE type so every
 * cutting-board entity is drawn by it; no renderer is bound here for the cooking pot type.
 */
package valbetia.eatmore.client;

import valbetia.eatmore.block.entity.ModBlockEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class EatmoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5616.method_32144(
                ModBlockEntities.CHOP_BOARD_BE,
                ChopBoardBlockEntityRenderer::new
        );
    }
}
