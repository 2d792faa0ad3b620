/*
 * Wraps one Strata frame of 1 to 24,576 bytes as a typed payload. Both the constructor and read
 * reject any other length, and TYPE and CODEC bind the payload to its own write and read methods.
 */
package dev.s7a.strata.runtime.minecraft.fabric;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

/**
 * Typed Fabric payload carrying one opaque Strata Protocol frame.
 */
public final class FabricRemotePayload implements class_8710 {
    private final byte[] bytes;

    public static final class_8710.class_9154<FabricRemotePayload> TYPE = FabricRemotePayloadTypes.create();
    public static final class_9139<class_2540, FabricRemotePayload> CODEC = class_8710.method_56484(
            FabricRemotePayload::write,
            FabricRemotePayload::read
    );

    public FabricRemotePayload(final byte[] bytes) {
        if (bytes.length < 1 || 24_576 < bytes.length) {
            throw new IllegalArgumentException("Invalid Strata frame length.");
        }
        // Copying keeps later changes to the caller's array out of the stored frame, and bytes()
        // copies again so callers cannot mutate it.
        this.bytes = bytes.clone();
    }

    public byte[] bytes() {
        return bytes.clone();
    }

    @Override
    public @NotNull class_8710.class_9154<FabricRemotePayload> method_56479() {
        return TYPE;
    }

    private void write(final class_2540 buffer) {
        buffer.method_52983(bytes);
    }

    private static FabricRemotePayload read(final class_2540 buffer) {
        // Every remaining readable byte becomes the frame, so no length prefix is read, and a
        // buffer with 24,577 readable bytes is rejected before any array is allocated.
        final var count = buffer.readableBytes();
        if (count < 1 || 24_576 < count) {
            throw new IllegalArgumentException("Invalid Strata frame length.");
        }
        final var bytes = new byte[count];
        buffer.method_52979(bytes);
        return new FabricRemotePayload(bytes);
    }
}
