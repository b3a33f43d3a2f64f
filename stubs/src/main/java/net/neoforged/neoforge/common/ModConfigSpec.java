package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;

/** Stand-in for NeoForge's ModConfigSpec, checked by NightConfig's ConfigSpec. */
public class ModConfigSpec extends ConfigSpec {

    private Config config;

    public void load(Config loaded) {
        correct(loaded);
        config = loaded;
    }

    public class ConfigValue<T> {
        String path;

        public T get() {
            return config.get(path);
        }
    }

    public class IntValue extends ConfigValue<Integer> {
    }

    public class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String prefix = "";

        /**
         * Comments are dropped here, while NeoForge writes them above the next value in the file.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String name) {
            prefix += name + ".";
            return this;
        }

        public Builder pop() {
            prefix = prefix.substring(0, prefix.lastIndexOf('.', prefix.length() - 2) + 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            spec.defineInRange(prefix + name, defaultValue, min, max);
            return value(spec.new IntValue(), name);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            spec.defineOfClass(prefix + name, defaultValue, Boolean.class);
            return value(spec.new BooleanValue(), name);
        }

        private <V extends ConfigValue<?>> V value(V value, String name) {
            value.path = prefix + name;
            return value;
        }

        public ModConfigSpec build() {
            // Defaults can be read before any file loads here, while NeoForge's get throws until
            // the config is loaded.
            spec.load(Config.inMemory());
            return spec;
        }
    }
}
