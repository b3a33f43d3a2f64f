package com.mojang.blaze3d.platform;

/** Stand-in for Minecraft's window, 854x480 at GUI scale 2. */
public class Window {

    public int getGuiScaledWidth() {
        // This size is fixed; Minecraft's follows the window size.
        return 427;
    }

    public int getGuiScaledHeight() {
        return 240;
    }
}
