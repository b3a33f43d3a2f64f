package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's RenderGuiEvent. */
public abstract class RenderGuiEvent extends Event {

    /**
     * No partial tick here, unlike NeoForge's event.
     */
    GuiGraphics guiGraphics;

    public GuiGraphics getGuiGraphics() {
        return guiGraphics;
    }

    public static class Pre extends RenderGuiEvent {
        public Pre(GuiGraphics guiGraphics) {
            this.guiGraphics = guiGraphics;
        }
    }
}
