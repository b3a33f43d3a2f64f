package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.dimension.DimensionType;

/** Stand-in for Minecraft's world, with the light, time and weather it is given. */
public record Level(int skyLight, int blockLight, long dayTime, float rainLevel, float thunderLevel,
        DimensionType dimensionType, GameRules gameRules) {

    public GameRules getGameRules() {
        return gameRules;
    }

    /**
     * pos is ignored; Minecraft reads the light at that block.
     */
    public int getBrightness(LightLayer layer, BlockPos pos) {
        return layer == LightLayer.SKY ? skyLight : blockLight;
    }

    public long getDayTime() {
        return dayTime;
    }

    public float getRainLevel(float partialTick) {
        return rainLevel;
    }

    public float getThunderLevel(float partialTick) {
        return thunderLevel;
    }
}
