package com.example.betterdarkness;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

/**
 * Custom game rule for controlling Better Darkness' overlay intensity.
 *
 * NOTE: Game rules live in the world save, not in the mod config file. The
 * in-game command must be used to change the value:
 *   /gamerule darknessLevel 80
 */
public class BetterDarknessGameRules {

    /** 0-100 controls overlay intensity (0 = no darkness, 100 = pitch black). */
    private static GameRules.Key<GameRules.IntegerValue> DARKNESS_LEVEL;

    public static void init() {
        // The default of 80 matches defaultDarknessLevel, so a new world looks the same as the
        // config fallback.
        DARKNESS_LEVEL = GameRules.register(
                "darknessLevel",
                GameRules.Category.MISC,
                GameRules.IntegerValue.create(80)
        );
    }

    /**
     * Returns the effective darkness level (0-100) for the current world.
     * Falls back to config DEFAULT_DARKNESS_LEVEL when the gamerule is unavailable
     * (no world loaded, or useGamerule=false in the config).
     */
    public static int getEffectiveLevel(Level level) {
        // The key is null if init has not run yet.
        if (DARKNESS_LEVEL == null) {
            return BetterDarknessConfig.DEFAULT_DARKNESS_LEVEL.get();
        }
        if (level == null || !BetterDarknessConfig.USE_GAMERULE.get()) {
            return BetterDarknessConfig.DEFAULT_DARKNESS_LEVEL.get();
        }
        // The gamerule accepts any integer, so it is clamped here: 150 becomes 100 and -5 becomes
        // 0.
        return Math.clamp(level.getGameRules().getInt(DARKNESS_LEVEL), 0, 100);
    }
}
