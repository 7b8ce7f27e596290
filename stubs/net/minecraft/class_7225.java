package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper; the stand-in's registries are global, so a lookup carries nothing. */
public interface class_7225<T> {
    interface class_7874 {}
}
