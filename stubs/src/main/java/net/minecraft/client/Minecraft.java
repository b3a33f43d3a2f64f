package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's client. */
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public Level level;
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new Window on each call, unlike Minecraft's single window.
     */
    public Window getWindow() {
        return new Window();
    }
}
