/*
 * Hooks the client play network handler in two places. Incoming payloads go to FabricUiSessions,
 * and after method_11120 finishes, a registration packet is sent back through the same handler.
 * Only FabricRemotePayload instances are intercepted; other payloads reach the original method.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.remote;

import dev.s7a.strata.runtime.minecraft.fabric.FabricRemotePayload;
import dev.s7a.strata.runtime.minecraft.fabric.FabricRemoteRegistration;
import dev.s7a.strata.runtime.minecraft.fabric.FabricUiSessions;

import net.minecraft.class_2817;
import net.minecraft.class_634;
import net.minecraft.class_8710;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
abstract class FabricClientPlayNetworkHandlerMixin {
    @Inject(method = "method_11152", at = @At("HEAD"), cancellable = true)
    private void strataPayload(final class_8710 payload, final CallbackInfo callback) {
        if (payload instanceof FabricRemotePayload remote) {
            FabricUiSessions.INSTANCE.receive(remote.bytes());
            // Cancelling at HEAD skips the original method body, so the game never handles this
            // payload itself.
            callback.cancel();
        }
    }

    @Inject(method = "method_11120", at = @At("TAIL"))
    private void strataRegister(final CallbackInfo callback) {
        ((class_634) (Object) this).method_52787(new class_2817(new FabricRemoteRegistration()));
    }
}
