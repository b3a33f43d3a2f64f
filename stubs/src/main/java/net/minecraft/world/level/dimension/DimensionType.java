package net.minecraft.world.level.dimension;

/** Stand-in for Minecraft's DimensionType. */
public record DimensionType(boolean hasSkyLight) {
}
