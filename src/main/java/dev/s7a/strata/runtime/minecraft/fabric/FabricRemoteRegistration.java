/*
 * A field-free registration payload whose write emits the identifier from FabricRemotePayloadTypes
 * and then the UTF-8 bytes of strata:ui, so every instance writes identical bytes.
 */
package dev.s7a.strata.runtime.minecraft.fabric;

import java.nio.charset.StandardCharsets;

import net.minecraft.class_2540;
import net.minecraft.class_8710;

import org.jetbrains.annotations.NotNull;

/** Payload that writes the registration identifier followed by the Strata channel name. */
public record FabricRemoteRegistration() implements class_8710 {
    public static final class_8710.class_9154<FabricRemoteRegistration> TYPE = FabricRemotePayloadTypes.registration();

    @Override
    public @NotNull class_8710.class_9154<FabricRemoteRegistration> method_56479() {
        return TYPE;
    }

    /**
     * FabricRemoteRegistrationCodec calls this in place of the wrapped codec's encoder.
     */
    public void write(final class_2540 buffer) {
        FabricRemotePayloadTypes.writeRegistrationIdentifier(buffer);
        buffer.method_52983("strata:ui".getBytes(StandardCharsets.UTF_8));
    }
}
