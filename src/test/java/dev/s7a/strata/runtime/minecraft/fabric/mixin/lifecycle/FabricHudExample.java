/*
 * Test helper: main turns its arguments into a HUD frame for session 0, decodes it through the
 * payload codec into FabricUiSessions, then reflectively invokes strataHud on an anonymous
 * FabricHudMixin. call() is the reflective invoker that FabricRuntimeTest also uses.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.lifecycle;

import dev.s7a.strata.runtime.minecraft.fabric.*;
import io.netty.buffer.Unpooled;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.*;

/** Start: does Minecraft's part for one HUD frame of the arguments' text. */
public final class FabricHudExample {
    public static void main(final String[] args) throws Exception {
        // Every call uses session 0, so each new frame replaces the previous HUD text.
        final var frame = ("\1\0" + String.join(" ", args)).getBytes(StandardCharsets.UTF_8);
        FabricUiSessions.INSTANCE.receive(FabricRemotePayload.CODEC.decode(new class_2540(Unpooled.wrappedBuffer(frame))).bytes());
        call(FabricHudMixin.class, "strataHud", new FabricHudMixin() { }, new class_332(), new class_9779(), null);
    }

    public static Object call(final Class<?> mixin, final String name, final Object target, final Object... args) throws Exception {
        // The order of getDeclaredMethods is unspecified, so with overloads any same-named method
        // may be chosen; no match throws NoSuchElementException.
        final var handler = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(name)).findFirst().get();
        handler.setAccessible(true);
        return handler.invoke(target, args);
    }
}
