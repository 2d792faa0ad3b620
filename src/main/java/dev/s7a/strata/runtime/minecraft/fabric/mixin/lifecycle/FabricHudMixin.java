/*
 * Hooks the end of class_329's method_1753, so the Strata HUD screens are rendered after
 * everything that method has already drawn.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.lifecycle;

import dev.s7a.strata.runtime.minecraft.fabric.FabricUiSessions;

import kotlin.Unit;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
abstract class FabricHudMixin {
    @Inject(
            method = "method_1753",
            at = @At("TAIL")
    )
    private void strataHud(
            final class_332 graphics,
            final class_9779 deltaTracker,
            final CallbackInfo callback
    ) {
        FabricUiSessions.INSTANCE.renderHuds((screen, mouseX, mouseY) -> {
            // Each screen is drawn with the supplied mouse position and a fixed 0 as the last
            // argument, not a value from deltaTracker. Returning Unit.INSTANCE satisfies the
            // Kotlin callback's return type.
            screen.method_25394(graphics, mouseX, mouseY, 0F);
            return Unit.INSTANCE;
        });
    }
}
