/*
 * JUnit tests for the payload codec, channel registration, HUD drawing and screen sessions, run
 * against the stub game classes. class_310.method_1551 returns the stub's single shared client, so
 * open screens and field_1842 carry over between tests. FabricUiSessions is likewise one shared
 * object. The HUD test redirects System.out to capture what the stub draw call prints.
 */
package dev.s7a.strata.runtime.minecraft.fabric.mixin.remote;

import static dev.s7a.strata.runtime.minecraft.fabric.mixin.lifecycle.FabricHudExample.*;
import static org.junit.Assert.*;

import dev.s7a.strata.runtime.minecraft.fabric.*;
import io.netty.buffer.*;
import java.io.*;
import java.util.List;
import net.minecraft.*;
import org.junit.Test;

public class FabricRuntimeTest {
    private final class_310 client = class_310.method_1551();

    @Test
    public void payloadTravelsOnStrataChannel() throws Exception {
        final var buffer = new class_2540(Unpooled.buffer());
        FabricRemotePayload.CODEC.encode(buffer, new FabricRemotePayload(new byte[] {1, 2}));
        assertArrayEquals(new byte[] {1, 2}, FabricRemotePayload.CODEC.decode(buffer).bytes());
        // The first decode consumed the buffer, so decoding the now empty buffer must throw.
        assertThrows(IllegalArgumentException.class, () -> FabricRemotePayload.CODEC.decode(buffer));
        assertThrows(IllegalArgumentException.class, () -> new FabricRemotePayload(new byte[24_577]));
        final var types = (List<class_8710.class_9155<?, ?>>) call(FabricRemotePayloadCodecMixin.class, "strataPayloadCodec", null, List.of());
        assertEquals("strata:ui", types.get(0).getId().getId().toString());
    }

    @Test
    public void registrationAnnouncesStrataChannel() throws Exception {
        final var codec = (class_9139<class_2540, class_8710>) call(FabricRemotePayloadCodecMixin.class, "strataRegistrationCodec", null, FabricRemotePayload.CODEC);
        final var bytes = Unpooled.buffer();
        codec.encode(new class_2540(bytes), new FabricRemoteRegistration());
        codec.encode(new class_2540(bytes), new FabricRemotePayload(new byte[] {7}));
        // \022 is octal for 18, the one-byte length the stub writes before minecraft:register; the
        // remaining bytes come from the two encode calls in order.
        assertArrayEquals("\022minecraft:registerstrata:ui\7".getBytes(), ByteBufUtil.getBytes(bytes));
    }

    @Test
    public void hudFrameIsDrawnWhileHudShows() throws Exception {
        final var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Only the second frame may print, so setting field_1842 must suppress the first draw; the
        // second frame also replaces the first in session 0.
        client.field_1690.field_1842 = true;
        main(new String[] {"Hidden"});
        client.field_1690.field_1842 = false;
        main(new String[] {"Shown"});
        assertEquals("[8, 8] Shown\n", out.toString());
    }

    @Test
    public void screenFramesOpenAndCloseTheirScreens() {
        final var sessions = FabricUiSessions.INSTANCE;
        sessions.receive(new byte[] {0, 1});
        final var opened = client.field_1755;
        // 240 is the height the stub window reports, which the stub's method_1507 passes to the
        // screen it opens.
        assertEquals(240, opened.field_22790);
        sessions.receive(new byte[] {2, 1});
        assertNull(client.field_1755);
        sessions.receive(new byte[] {0, 1});
        // Reopening the earlier screen makes it current instead of the session's new one, so the
        // following close frame must leave it open.
        client.method_1507(opened);
        sessions.receive(new byte[] {2, 1});
        assertSame(opened, client.field_1755);
        assertThrows(IllegalArgumentException.class, () -> sessions.receive(new byte[] {3, 0}));
    }
}
