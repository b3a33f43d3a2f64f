package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's GameRules: registered int rules and a world's values. */
public class GameRules {

    private static final Map<String, Integer> DEFAULTS = new HashMap<>();
    private final Map<String, Integer> values = new HashMap<>();

    public static Key<IntegerValue> register(String name, Category category, IntegerValue type) {
        // A repeated name just replaces the default here, while Minecraft throws on duplicate
        // registration.
        DEFAULTS.put(name, type.defaultValue());
        return new Key<>(name);
    }

    public int getInt(Key<IntegerValue> key) {
        return values.getOrDefault(key.id(), DEFAULTS.get(key.id()));
    }

    /** The /gamerule command. */
    public void setRule(String name, int value) {
        if (!DEFAULTS.containsKey(name)) {
            throw new IllegalArgumentException("Unknown game rule: " + name);
        }
        values.put(name, value);
    }

    public enum Category { MISC }

    public record Key<T>(String id) {
    }

    public record IntegerValue(int defaultValue) {
        public static IntegerValue create(int defaultValue) {
            return new IntegerValue(defaultValue);
        }
    }
}
