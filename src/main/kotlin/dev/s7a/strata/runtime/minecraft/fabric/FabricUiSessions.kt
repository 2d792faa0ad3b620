/*
 * Keeps open screens and HUD texts keyed by session id byte. receive replaces whatever a session
 * already had, and renderHuds draws every stored HUD entry each time it is called. Both maps live
 * in this singleton and are shared by the network hook and the HUD render path.
 */
package dev.s7a.strata.runtime.minecraft.fabric

import net.minecraft.class_310
import net.minecraft.class_437

/** UI sessions. A frame: the action (0 screen, 1 HUD, 2 close), the session id, then UTF-8 text. */
object FabricUiSessions {
    private val screens = mutableMapOf<Byte, FabricMinecraftScreen>()
    private val huds = mutableMapOf<Byte, FabricMinecraftScreen>()

    fun receive(frame: ByteArray) {
        // A frame shorter than two bytes, or with a negative action or one above 2, throws
        // IllegalArgumentException before any state changes.
        require(frame.size >= 2 && frame[0] in 0..2) { "Invalid Strata UI frame." }
        val client = class_310.method_1551()
        huds.remove(frame[1])
        // The session's screen is closed only if it is still current; a screen opened since then
        // stays open.
        if (screens.remove(frame[1])?.equals(FabricMinecraftScreenAccess.currentScreen(client)) == true) {
            FabricMinecraftScreenAccess.setScreen(client, null)
        }
        val screen = FabricMinecraftScreen(frame.decodeToString(2, frame.size))
        when (frame[0].toInt()) {
            0 -> { screens[frame[1]] = screen; FabricMinecraftScreenAccess.setScreen(client, screen) }
            1 -> huds[frame[1]] = screen
        }
    }

    fun renderHuds(render: (class_437, Int, Int) -> Unit) {
        val client = class_310.method_1551()
        if (FabricMinecraftScreenAccess.hudHidden(client) || FabricMinecraftScreenAccess.hasOverlay(client)) return
        // Mouse coordinates are divided by the window scale: the stub's 300 and 120 at scale 2
        // give 150 and 60.
        val scale = client.method_22683().method_4495()
        for (screen in huds.values) {
            FabricMinecraftScreenAccess.initialize(client, screen)
            render(screen, (client.field_1729.method_1603() / scale).toInt(), (client.field_1729.method_1604() / scale).toInt())
        }
    }
}
