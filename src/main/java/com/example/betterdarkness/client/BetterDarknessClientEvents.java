package com.example.betterdarkness.client;

import com.example.betterdarkness.BetterDarkness;
import com.example.betterdarkness.BetterDarknessGameRules;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LightLayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = BetterDarkness.MOD_ID, bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class BetterDarknessClientEvents {

    /**
     * smoothAlpha is what gets drawn, and each tick it closes 8% of the gap to targetAlpha.
     * Reaching 90% of a change takes about 28 ticks, which is roughly 1.4 seconds at 20 ticks per
     * second.
     */
    private static float smoothAlpha = 0.0f;
    private static float targetAlpha = 0.0f;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) {
            // Both are zeroed so that on joining a world the overlay fades in from nothing instead
            // of from a stale value.
            targetAlpha = 0.0f;
            smoothAlpha = 0.0f;
            return;
        }

        int darknessLevel = BetterDarknessGameRules.getEffectiveLevel(mc.level);
        if (darknessLevel <= 0) {
            targetAlpha = 0.0f;
        } else {
            BlockPos pos = mc.player.blockPosition();
            int skyLight = mc.level.getBrightness(LightLayer.SKY, pos);
            int blockLight = mc.level.getBrightness(LightLayer.BLOCK, pos);

            double lightFrac = computeEffectiveLightFraction(mc, skyLight, blockLight);
            targetAlpha = computeTargetAlpha(lightFrac, darknessLevel);
        }

        // Smooth toward target so transitions (entering caves, day/night) are gradual.
        smoothAlpha = Mth.lerp(0.08f, smoothAlpha, targetAlpha);
    }

    @SubscribeEvent
    public static void onRenderGuiPre(RenderGuiEvent.Pre event) {
        // Skipped when nearly clear: 0.005 × 255 ≈ 1.3, which would be an almost invisible fill.
        if (smoothAlpha <= 0.005f) return;

        Minecraft mc = Minecraft.getInstance();
        GuiGraphics guiGraphics = event.getGuiGraphics();

        int w = mc.getWindow().getGuiScaledWidth();
        int h = mc.getWindow().getGuiScaledHeight();

        // For example, 0.5 gives 127, which shifts to 0x7F000000: black at half opacity.
        int alpha = Mth.clamp((int) (smoothAlpha * 255), 0, 255);
        guiGraphics.fill(0, 0, w, h, alpha << 24);
    }

    /**
     * Returns the effective light as a fraction of max (0 = pitch black, 1 = full bright).
     * Sky light is scaled by a day/night cosine curve and reduced by rain/thunder,
     * so the overlay grows at night even in fully open areas.
     * The stronger of scaled sky light and block light is used.
     */
    private static double computeEffectiveLightFraction(Minecraft mc, int skyLight, int blockLight) {
        double effectiveSkyLight = skyLight;
        // In dimensions without sky light, the raw skyLight value is used unscaled.
        if (mc.level.dimensionType().hasSkyLight() && skyLight > 0) {
            float skyBrightness = getSkyBrightnessFactor(mc.level.getDayTime());
            float rain = mc.level.getRainLevel(1.0f);
            float thunder = mc.level.getThunderLevel(1.0f);
            // Rain reduces sky contribution; thunder reduces it more
            skyBrightness *= (1.0f - rain * 0.4f);
            // Full rain and full thunder together leave 0.6 × 0.35 = 0.21 of the sky brightness.
            skyBrightness *= (1.0f - thunder * 0.65f);
            effectiveSkyLight = skyLight * skyBrightness;
        }
        // For example, block light 7 at midnight gives 7/15 ≈ 0.47.
        return Math.max(effectiveSkyLight, blockLight) / 15.0;
    }

    /**
     * Returns sky brightness multiplier (0..1) based on a cosine curve.
     * Noon: 1.0, sunrise/sunset: 0.25, midnight: 0.0.
     */
    private static float getSkyBrightnessFactor(long dayTime) {
        // Java's % keeps the sign, but cos is periodic, so a negative dayTime still works. Time
        // 6000 gives 1.0, 18000 gives 0, and 0 or 12000 give 0.25.
        float angle = (dayTime % 24000L) / 24000.0f;
        float brightness = Mth.cos((angle - 0.25f) * Mth.TWO_PI) * 0.5f + 0.5f;
        brightness = brightness * brightness; // Square it to make night darker
        return Mth.clamp(brightness, 0.0f, 1.0f);
    }

    /**
     * Maps a raw light fraction and a darkness level (0-100) to an overlay alpha (0-1).
     * Light at or above the bright threshold gives no overlay; below it the darkness
     * grows linearly and is scaled by the darkness level.
     */
    private static float computeTargetAlpha(double lightFraction, int darknessLevel) {
        // 0.85 × 15 = 12.75, so light levels of 13 and above give alpha 0.
        final double BRIGHT_THRESHOLD = 0.85; // Above ~13/15 light → no overlay at all
        if (lightFraction >= BRIGHT_THRESHOLD) return 0f;
        // For example, a light fraction of 0.425 gives 0.5, and at level 80 that makes the alpha
        // 0.4.
        double darkEffect = 1.0 - (lightFraction / BRIGHT_THRESHOLD);
        double strength = darknessLevel / 100.0; // Higher level = more opaque darkness
        return (float) (darkEffect * strength);
    }
}
