// Stand-in for Minecraft, the host program, which is not rebuilt: the game classes the mod calls.
package net.minecraft

import io.netty.buffer.ByteBuf
import java.util.function.BiConsumer

class class_2540(private val buf: ByteBuf) {
    fun readableBytes() = buf.readableBytes()
    fun method_52983(bytes: ByteArray) { buf.writeBytes(bytes) }
    fun method_52979(bytes: ByteArray) { buf.readBytes(bytes) }
    /**
     * The game writes this length as a VarInt, which equals this single byte only for ids shorter
     * than 128 bytes.
     */
    fun method_10812(id: class_2960) = id.toString().toByteArray().let { buf.writeByte(it.size).writeBytes(it) } // one-byte length
}

class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
    companion object { @JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path) }
}

interface class_8710 {
    fun method_56479(): class_9154<out class_8710>
    class class_9154<T : class_8710>(val id: class_2960)
    class class_9155<B, T : class_8710>(val id: class_9154<T>, val codec: class_9139<B, T>)
    companion object {
        @JvmStatic fun <B, T : class_8710> method_56484(encoder: BiConsumer<T, B>, decoder: (B) -> T) = object : class_9139<B, T> {
            override fun decode(buffer: B) = decoder(buffer)
            override fun encode(buffer: B, value: T) = encoder.accept(value, buffer)
        }
    }
}

interface class_9139<B, V> { fun decode(buffer: B): V; fun encode(buffer: B, value: V) }

class class_2658
class class_2817(payload: class_8710)
class class_634 { fun method_52787(packet: Any) {} } // there is no server to send to
class class_329
class class_9779
class class_327
class class_4071
class class_315 { @JvmField var field_1842 = false }
class class_1041 { fun method_4495() = 2.0; fun method_4486() = 427; fun method_4502() = 240 } // 854 x 480 at scale 2
class class_312 { fun method_1603() = 300.0; fun method_1604() = 120.0 }
class class_2561(string: String) { companion object { @JvmStatic fun method_43470(string: String) = class_2561(string) } }
/**
 * Prints the position and text instead of drawing anything, unlike the game's draw call.
 */
class class_332 { fun method_25303(renderer: class_327, text: String, x: Int, y: Int, color: Int) = println("[$x, $y] $text") }

open class class_437(title: class_2561) {
    @JvmField var field_22789 = 0
    @JvmField var field_22790 = 0
    lateinit var field_22793: class_327
    open fun method_25423(width: Int, height: Int) { field_22789 = width; field_22790 = height; field_22793 = class_327() }
    open fun method_25394(context: class_332, mouseX: Int, mouseY: Int, delta: Float) {}
}

class class_310 {
    @JvmField var field_1755: class_437? = null
    @JvmField val field_1690 = class_315()
    @JvmField val field_1729 = class_312()
    private val window = class_1041()
    fun method_22683() = window
    /**
     * Always null in this stub; the game returns its current overlay whenever one is showing.
     */
    fun method_18506(): class_4071? = null
    fun method_1507(screen: class_437?) { field_1755 = screen; screen?.method_25423(window.method_4486(), window.method_4502()) }
    companion object { private val instance = class_310(); @JvmStatic fun method_1551() = instance }
}
