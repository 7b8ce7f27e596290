package net.fabricmc.api;

/** Stand-in for Fabric Loader's ClientModInitializer (stubs/, not in the jar). */
public interface ClientModInitializer {
    void onInitializeClient();
}
