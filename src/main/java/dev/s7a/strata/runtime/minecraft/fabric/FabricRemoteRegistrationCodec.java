/*
 * Builds a codec that decodes exactly as the wrapped one does and changes only encoding, routing
 * FabricRemoteRegistration values to their own write method.
 */
package dev.s7a.strata.runtime.minecraft.fabric;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

/** Wraps a payload codec so registration payloads are written by {@link FabricRemoteRegistration}. */
public final class FabricRemoteRegistrationCodec {
    private FabricRemoteRegistrationCodec() {
    }

    public static class_9139<class_2540, class_8710> wrap(
            final class_9139<class_2540, class_8710> original) {
        return new class_9139<>() {
            @Override
            public @NotNull class_8710 decode(final @NotNull class_2540 buffer) {
                return original.decode(buffer);
            }

            @Override
            public void encode(
                    final @NotNull class_2540 buffer,
                    final @NotNull class_8710 payload
            ) {
                // Registration payloads bypass the original encoder entirely. Every other payload,
                // FabricRemotePayload included, is passed to the original encoder unchanged.
                if (payload instanceof FabricRemoteRegistration registration) {
                    registration.write(buffer);
                } else {
                    original.encode(buffer, payload);
                }
            }
        };
    }
}
