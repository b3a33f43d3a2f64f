package net.minecraft.client.player;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft's client player. */
public record LocalPlayer(BlockPos blockPosition) {
}
