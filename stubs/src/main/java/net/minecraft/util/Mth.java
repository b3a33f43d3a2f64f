package net.minecraft.util;

/** Stand-in for Minecraft's Mth. */
public class Mth {

    public static final float TWO_PI = (float) (Math.PI * 2);

    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int clamp(int value, int min, int max) {
        return Math.clamp(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return Math.clamp(value, min, max);
    }

    /**
     * Exact Math.cos here, unlike Minecraft's table-based approximation.
     */
    public static float cos(float value) {
        return (float) Math.cos(value);
    }
}
