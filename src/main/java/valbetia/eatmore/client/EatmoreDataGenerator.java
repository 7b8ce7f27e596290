/*
 * Serves as the data-generation entrypoint. It creates one pack but adds no providers to it, so
 * this class produces no generated data.
 */
package valbetia.eatmore.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class EatmoreDataGenerator implements DataGeneratorEntrypoint{
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator){
        fabricDataGenerator.createPack();
    }
}
