package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.neoforged.api.distmarker.Dist;

/** Stand-in for NeoForge's @EventBusSubscriber. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    /**
     * No defaults here, unlike NeoForge's optional elements.
     */
    String modid();

    Bus bus();

    Dist[] value();

    enum Bus { GAME }
}
