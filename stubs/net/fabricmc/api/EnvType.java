package net.fabricmc.api;

/** Stand-in for Fabric Loader's EnvType (stubs/, not in the jar). */
public enum EnvType {
    CLIENT,
    SERVER
}
