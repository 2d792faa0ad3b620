/*
 * Keeps one text as both the screen title and its drawn content; each render draws that text with
 * the screen's font field at (8, 8) and ignores mouse position and delta.
 */
package dev.s7a.strata.runtime.minecraft.fabric;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/** Screen showing the text of one Strata UI session. */
public final class FabricMinecraftScreen extends class_437 {
    private final String text;

    public FabricMinecraftScreen(final String text) {
        super(class_2561.method_43470(text));
        this.text = text;
    }

    @Override
    public void method_25394(final class_332 graphics, final int mouseX, final int mouseY, final float delta) {
        graphics.method_25303(field_22793, text, 8, 8, 0xFFFFFFFF);
    }
}
