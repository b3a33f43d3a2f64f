package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.example.betterdarkness.BetterDarkness;
import com.example.betterdarkness.client.BetterDarknessClientEvents;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/** Stand-in for the game client: loads the mod and runs it in a world. */
public class Main {

    private static IEventBus gameBus;

    /**
     * Unlike the game's own main, which parses launch options and opens the client, this reads its
     * arguments as key=value world settings.
     */
    public static void main(String[] args) throws Exception {
        loadMod(Path.of("config"));
        start(new GuiGraphics(), args);
    }

    public static void loadMod(Path configDir) {
        // Only the first mod entry and these two classes are checked, whereas NeoForge loads every
        // declared mod and scans for all subscribers.
        List<Config> mods = new TomlParser().parse(Main.class.getResource("/META-INF/neoforge.mods.toml")).get("mods");
        String modId = mods.get(0).get("modId");
        gameBus = BusBuilder.builder().build();
        if (BetterDarkness.class.getAnnotation(Mod.class).value().equals(modId)) {
            new BetterDarkness(BusBuilder.builder().build(), new ModContainer(modId, configDir));
        }
        EventBusSubscriber subscriber = BetterDarknessClientEvents.class.getAnnotation(EventBusSubscriber.class);
        if (subscriber.modid().equals(modId) && subscriber.bus() == EventBusSubscriber.Bus.GAME
                && List.of(subscriber.value()).contains(Dist.CLIENT)) {
            gameBus.register(BetterDarknessClientEvents.class);
        }
    }

    /** Loads the world that key=value arguments give, runs its ticks and draws a frame. */
    public static void start(GuiGraphics guiGraphics, String... args) throws Exception {
        Properties world = new Properties();
        world.load(new StringReader(String.join("\n", args)));
        Level level = null;
        if (!"none".equals(world.getProperty("world"))) {
            level = new Level(Integer.parseInt(world.getProperty("sky", "15")), Integer.parseInt(world.getProperty("block", "0")),
                    Long.parseLong(world.getProperty("time", "6000")), Float.parseFloat(world.getProperty("rain", "0")),
                    Float.parseFloat(world.getProperty("thunder", "0")), new DimensionType(!world.containsKey("nosky")),
                    new GameRules());
            if (world.containsKey("gamerule")) {
                level.getGameRules().setRule("darknessLevel", Integer.parseInt(world.getProperty("gamerule")));
            }
        }
        Minecraft.getInstance().level = level;
        Minecraft.getInstance().player = new LocalPlayer(new BlockPos(0, 64, 0));
        for (int tick = Integer.parseInt(world.getProperty("ticks", "100")); tick > 0; tick--) {
            gameBus.post(new ClientTickEvent.Pre());
        }
        gameBus.post(new RenderGuiEvent.Pre(guiGraphics));
    }
}
