/*
 * Unlike Fabric Loader, this always runs "client" entrypoints, even with no client, and accepts
 * each entrypoint only as a plain class name built through its no-argument constructor.
 */
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/** Stand-in for Fabric Loader's start: reads fabric.mod.json and calls its entrypoints. */
public final class Launcher {
    public static void main(String[] args) throws Exception { launch(args.length > 0 && args[0].equals("datagen") ? new FabricDataGenerator() : null); }

    /** The "main" entrypoints, then the "client" ones, then, given a generator, the "fabric-datagen" ones. */
    public static void launch(FabricDataGenerator generator) throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object entrypoint : instances(entrypoints, "main")) { ((ModInitializer) entrypoint).onInitialize(); }
        for (Object entrypoint : instances(entrypoints, "client")) { ((ClientModInitializer) entrypoint).onInitializeClient(); }
        if (generator != null) {
            for (Object entrypoint : instances(entrypoints, "fabric-datagen")) { ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator); }
        }
    }

    private static List<Object> instances(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        if (entrypoints.has(name)) {
            for (JsonElement className : entrypoints.getAsJsonArray(name)) { instances.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()); }
        }
        return instances;
    }
}
