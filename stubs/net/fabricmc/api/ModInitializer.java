package net.fabricmc.api;

/** Stand-in for Fabric Loader's ModInitializer (stubs/, not in the jar). */
public interface ModInitializer {
    void onInitialize();
}
