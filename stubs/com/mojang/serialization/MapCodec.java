package com.mojang.serialization;

/** Stand-in for DataFixerUpper's MapCodec; no job encodes a block, so it carries nothing. */
public final class MapCodec<A> {}
