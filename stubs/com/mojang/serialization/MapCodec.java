package com.mojang.serialization;

/** Stand-in for DataFixerUpper's MapCodec; no job encodes a block, so it carries nothing (stubs/, not in the jar). */
public final class MapCodec<A> {}
