// Stand-in for Minecraft 1.14 (intermediary names), with the members the mod calls.
package net.minecraft

import com.mojang.authlib.GameProfile
import java.io.*
import java.util.Random
import java.util.zip.*
import net.minecraft.server.MinecraftServer

open class class_2561(val text: String) {
    override fun toString() = text
}
class class_2585(text: String) : class_2561(text)
class class_2535
class class_3324

enum class class_2874 {
    field_13076, field_13072, field_13078;
    fun method_12484() = ordinal - 1
    companion object {
        fun method_12490(rawId: Int) = values()[rawId + 1]
    }
}

class class_31(val x: Int, val y: Int, val z: Int) {
    fun method_215() = x
    fun method_144() = y
    fun method_166() = z
}

class class_2382(x: Double, y: Double, z: Double) {
    val position = listOf(x, y, z).map { Math.floor(it).toInt() }
    fun method_10263() = position[0]
    fun method_10264() = position[1]
    fun method_10260() = position[2]
}
typealias class_2338 = class_2382

class class_3218(val dimension: class_2874, val properties: class_31) {
    val blocks = HashMap<List<Int>, String>()
    fun method_8401() = properties
    fun method_8615() = 63
    fun method_8322() = 256
    fun method_8623(pos: class_2338) = pos.position !in blocks
    fun method_8585(pos: class_2338) = blocks[pos.position] == "water"
}

class class_2168(val player: class_3222, val server: MinecraftServer) {
    fun method_9207() = player
    fun method_9211() = server
    fun method_9225() = player.world
}

typealias class_1657 = class_3222
class class_3222(val profile: GameProfile, var world: class_3218) {
    val field_7514 = class_1661()
    var field_7512: class_1707? = null
    var field_5974 = Random()
    var field_5987 = 0.0
    var field_6010 = 0.0
    var field_6035 = 0.0
    val field_6031 = 0f
    val field_5965 = 0f
    val field_6026 get() = world.dimension
    var customName: class_2561? = null
    var customNameVisible = false
    fun method_7334() = profile
    fun method_5667() = profile.id
    fun method_5477() = class_2585(profile.name)
    fun method_5665(name: class_2561) { customName = name }
    fun method_5880(visible: Boolean) { customNameVisible = visible }
    fun method_6051() = field_5974
    /**
     * This stub always passes sync id 1 and sends nothing to a client. Minecraft advances the id
     * for each screen it opens and sends an open packet.
     */
    fun method_17355(factory: class_3913) { field_7512 = factory.createMenu(1, field_7514, this) }

    /**
     * Ignores yaw and pitch, which Minecraft applies to the player.
     */
    fun method_14251(world: class_3218, x: Double, y: Double, z: Double, yaw: Float, pitch: Float) {
        this.world = world
        field_5987 = x
        field_6010 = y
        field_6035 = z
    }
}

data class class_1799(val item: String = "", val count: Int = 0) : Serializable
open class class_1277(size: Int) : ArrayList<class_1799>(List(size) { class_1799() })
class class_1661 : class_1277(36)
class class_1735(val inventory: class_1277, val index: Int) {
    fun method_7673(stack: class_1799) { inventory[index] = stack }
}

enum class class_3917 { field_17326 }
open class class_1707(type: class_3917, syncId: Int, playerInventory: class_1661, inventory: class_1277, rows: Int) {
    val field_7761 = List(rows * 9) { class_1735(inventory, it) } + List(36) { class_1735(playerInventory, it) }
    fun method_7602() = field_7761.mapTo(mutableListOf()) { it.inventory[it.index] }
    open fun method_7597(playerEntity: class_1657?) = true
    open fun method_7595(playerEntity: class_1657?) {}
}
fun interface class_3913 {
    fun createMenu(syncId: Int, inventory: class_1661, player: class_1657): class_1707
}
class class_747(provider: class_3913, name: class_2561) : class_3913 by provider

class class_2487 : HashMap<Int, class_1799>()
object class_1262 {
    fun method_5426(tag: class_2487, stacks: List<class_1799>) = tag.apply { stacks.forEachIndexed { slot, stack -> if (stack.count > 0) put(slot, stack) } }
    fun method_5429(tag: class_2487, stacks: MutableList<class_1799>) = tag.forEach { (slot, stack) -> stacks[slot] = stack }
}
object class_2507 {
    /**
     * Writes the tag with Java serialization inside GZIP, unlike Minecraft, which writes its own
     * compressed binary tag format, so files from one cannot be read by the other.
     */
    fun method_10634(tag: class_2487, output: OutputStream) = ObjectOutputStream(GZIPOutputStream(output)).use { it.writeObject(tag) }
    fun method_10629(input: InputStream) = ObjectInputStream(GZIPInputStream(input)).use { it.readObject() as class_2487 }
}
