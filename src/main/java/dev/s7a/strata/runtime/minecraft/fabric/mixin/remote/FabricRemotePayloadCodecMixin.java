/*
 * Both class_2658 and class_2817 build their codec in a static initializer through method_56485,
 * and two hooks on that same call add Strata support.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.remote;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import dev.s7a.strata.runtime.minecraft.fabric.FabricRemotePayload;
import dev.s7a.strata.runtime.minecraft.fabric.FabricRemoteRegistrationCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2817;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/** Appends the Strata payload type to the custom payload packets' codec list. */
@Mixin({class_2658.class, class_2817.class})
abstract class FabricRemotePayloadCodecMixin {
    // This hook changes the list argument before the call runs, so FabricRemotePayload.TYPE with
    // its CODEC is among the known entries when the codec is built.
    @ModifyArg(
            method = "<clinit>",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_8710;method_56485(Lnet/minecraft/class_8710$class_9153;Ljava/util/List;)Lnet/minecraft/class_9139;"
            ),
            index = 1
    )
    @SuppressWarnings("rawtypes")
    private static <B extends class_2540> List<class_8710.class_9155<? super B, ?>> strataPayloadCodec(
            final List<class_8710.class_9155<? super B, ?>> known
    ) {
        // The entries are copied into a new ArrayList so one can be appended even if the incoming
        // list cannot be modified, and the original list is left untouched.
        final List<class_8710.class_9155<? super B, ?>> result = new ArrayList<>(known);
        result.add(new class_8710.class_9155(
                FabricRemotePayload.TYPE,
                FabricRemotePayload.CODEC
        ));
        return result;
    }

    // This hook receives the codec that the call returns, built from the extended list, and wraps
    // it so that FabricRemoteRegistration encodes through its own write.
    @ModifyExpressionValue(method = "<clinit>", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_8710;method_56485(Lnet/minecraft/class_8710$class_9153;Ljava/util/List;)Lnet/minecraft/class_9139;"))
    private static class_9139<class_2540, class_8710> strataRegistrationCodec(final class_9139<class_2540, class_8710> codec) {
        return FabricRemoteRegistrationCodec.wrap(codec);
    }
}
