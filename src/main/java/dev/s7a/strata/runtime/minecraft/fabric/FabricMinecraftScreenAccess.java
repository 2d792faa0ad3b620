package dev.s7a.strata.runtime.minecraft.fabric;

import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Holds only static helpers; the private constructor keeps it from being instantiated.
 */
final class FabricMinecraftScreenAccess {
    private FabricMinecraftScreenAccess() {
    }

    static class_437 currentScreen(class_310 minecraft) {
        return minecraft.field_1755;
    }

    static void setScreen(class_310 minecraft, class_437 screen) {
        minecraft.method_1507(screen);
    }

    /** Initializes the screen with the window's scaled width and height. */
    static void initialize(class_310 client, class_437 screen) {
        // Width and height are read fresh on each call, so calling again after a resize passes the
        // new size.
        screen.method_25423(client.method_22683().method_4486(), client.method_22683().method_4502());
    }

    /** Returns whether the client options hide the HUD. */
    static boolean hudHidden(class_310 client) {
        return client.field_1690.field_1842;
    }

    /** Returns whether the client currently shows an overlay. */
    static boolean hasOverlay(class_310 client) {
        return client.method_18506() != null;
    }
}
