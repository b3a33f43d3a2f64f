/*
 * Each test loads the mod from its own empty config folder, describes a world as key=value
 * strings, and runs one frame through Main.start; overlay returns the alpha of the last fill
 * drawn, or 0 if nothing was filled.
 */
package com.example.betterdarkness;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod's jobs, run as the game client runs them. */
class BetterDarknessTest {

    @TempDir
    Path config;
    int alpha;

    @BeforeEach
    void load() {
        Main.loadMod(config);
    }

    int overlay(String... world) throws Exception {
        alpha = 0;
        Main.start(new GuiGraphics() {
            @Override
            public void fill(int minX, int minY, int maxX, int maxY, int color) {
                // The unsigned shift keeps the top byte positive: 0xCB000000 gives 203, where >>
                // would give -53.
                alpha = color >>> 24;
            }
        }, world);
        return alpha;
    }

    @Test
    void gameruleSetsTheLevelClampedTo100() throws Exception {
        // The third argument allows a difference of 1.
        assertEquals(101, overlay("sky=0", "gamerule=40"), 1);
        assertEquals(95, overlay("sky=0", "block=8", "gamerule=150"), 1);
    }

    @Test
    void clientConfigOverridesTheGameruleAndFallsBackOutOfRange() throws Exception {
        Path file = config.resolve("betterdarkness-client.toml");
        Files.writeString(file, "[darkness]\nuseGamerule = false\ndefaultDarknessLevel = 30");
        load();
        // With useGamerule off, the file's level 30 overrides gamerule 40.
        assertEquals(76, overlay("sky=0", "gamerule=40"), 1);
        // Here 300 is out of range and useGamerule is absent, so ConfigSpec.correct restores the
        // defaults for both when load() runs again.
        Files.writeString(file, "[darkness]\ndefaultDarknessLevel = 300");
        load();
        assertEquals(80, BetterDarknessGameRules.getEffectiveLevel(null));
    }

    @Test
    void overlayFollowsLightTimeAndWeather() throws Exception {
        assertEquals(203, overlay("sky=0"), 1);
        assertEquals(0, overlay("sky=15", "time=6000"));
        assertEquals(0, overlay("sky=15", "time=12000", "block=15"));
        assertEquals(167, overlay("sky=15", "time=12000", "rain=1"), 1);
        assertEquals(182, overlay("sky=15", "time=12000", "thunder=1"), 1);
        // No level is created, so nothing is filled and alpha stays 0.
        assertEquals(0, overlay("world=none"));
    }
}
