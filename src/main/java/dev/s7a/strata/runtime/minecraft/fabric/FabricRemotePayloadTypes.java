/*
 * Builds the payload type ids for the mod's traffic: strata:ui for UI frames and
 * minecraft:register for the registration message. It also writes the registration id into a
 * buffer.
 */
package dev.s7a.strata.runtime.minecraft.fabric;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

final class FabricRemotePayloadTypes {
    /**
     * Shared, so that registration() and writeRegistrationIdentifier write the same identifier.
     */
    private static final class_2960 REGISTRATION = class_2960.method_60655("minecraft", "register");

    private FabricRemotePayloadTypes() {
    }

    static class_8710.class_9154<FabricRemotePayload> create() {
        return new class_8710.class_9154<>(class_2960.method_60655("strata", "ui"));
    }

    static class_8710.class_9154<FabricRemoteRegistration> registration() {
        return new class_8710.class_9154<>(REGISTRATION);
    }

    static void writeRegistrationIdentifier(final class_2540 buffer) {
        buffer.method_10812(REGISTRATION);
    }
}
