package com.example.betterdarkness;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Client-side config.
 */
public class BetterDarknessConfig {

    public static final ModConfigSpec SPEC;

    /** Default darkness level (0-100) used when no world is loaded or when useGamerule = false. */
    public static final ModConfigSpec.IntValue DEFAULT_DARKNESS_LEVEL;

    /** If true, reads the 'darknessLevel' gamerule from the loaded world at runtime. If false, always uses DEFAULT_DARKNESS_LEVEL and ignores the gamerule. */
    public static final ModConfigSpec.BooleanValue USE_GAMERULE;

    static {
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();
        // All values sit under a "darkness" section. The pop below must come before build.
        b.comment("Better Darkness client configuration").push("darkness");

        // The range 0-100 is enforced by the spec, and getEffectiveLevel returns this value
        // without clamping it. The default of 80 matches the gamerule default.
        DEFAULT_DARKNESS_LEVEL = b.comment(
                "Darkness intensity used when useGamerule=false, or as the fallback if no world is loaded (0 = no effect, 100 = pitch black).",
                "When useGamerule=true (default), this value is overridden per-world by '/gamerule darknessLevel <value>'.")
                .defineInRange("defaultDarknessLevel", 80, 0, 100);

        USE_GAMERULE = b.comment(
                "If true, reads the 'darknessLevel' gamerule from the loaded world and uses it instead of",
                "defaultDarknessLevel. Set to false to ignore the gamerule and always use the config value.")
                .define("useGamerule", true);

        b.pop();
        // Built only after every value is defined, so both fields are set once the class is
        // loaded.
        SPEC = b.build();
    }
}
