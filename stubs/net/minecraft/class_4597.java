package net.minecraft;

/** Stand-in for Minecraft's VertexConsumerProvider (stubs/, not in the jar). */
public interface class_4597 {}
