package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment annotation (stubs/, not in the jar). */
public @interface Environment {
    EnvType value();
}
