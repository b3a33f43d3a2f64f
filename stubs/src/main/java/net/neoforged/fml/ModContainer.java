package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for NeoForge's ModContainer: reads the mod's client config from its config folder. */
public record ModContainer(String modId, Path configDir) {

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        // The type is ignored, and a missing file is not created, unlike NeoForge.
        spec.load(new TomlParser().parse(configDir.resolve(modId + "-client.toml"), FileNotFoundAction.READ_NOTHING));
    }
}
