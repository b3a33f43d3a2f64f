package net.minecraft.client.gui;

/** Stand-in for Minecraft's GuiGraphics: prints each fill. */
public class GuiGraphics {

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        System.out.printf("fill (%d,%d)-(%d,%d) color %08x alpha %d%n", minX, minY, maxX, maxY, color, color >>> 24);
    }
}
