package com.example.betterdarkness;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

/**
 * Better Darkness — overlays a darkness shroud on the client.
 *
 * Level 0-100 (0 = no effect, 100 = strongest darkness). The level comes from the
 * `darknessLevel` gamerule (see BetterDarknessGameRules), or from
 * `defaultDarknessLevel` in the client config when no world is loaded or
 * useGamerule is disabled.
 *
 * Light source: effectiveLight = max(blockLight, skyLight * skyBrightness * weatherFactor)
 *   - Sky brightness follows a day/night cosine curve.
 *   - Rain/thunder reduce sky contribution so darkness is more noticeable.
 *   - When level == 0 the overlay fades fully out.
 */
@Mod(BetterDarkness.MOD_ID)
public class BetterDarkness {

    public static final String MOD_ID = "betterdarkness";

    private static final Logger LOGGER = LogUtils.getLogger();

    public BetterDarkness(IEventBus modEventBus, ModContainer modContainer) {
        // Registers the gamerule key. Until this runs, getEffectiveLevel finds the key null and
        // falls back to the config default.
        BetterDarknessGameRules.init();
        // Registered as a CLIENT config, so each player's client holds its own default and
        // useGamerule switch.
        modContainer.registerConfig(ModConfig.Type.CLIENT, BetterDarknessConfig.SPEC);
        LOGGER.info("Better Darkness loaded - use /gamerule darknessLevel <0-100> to control darkness");
    }
}
