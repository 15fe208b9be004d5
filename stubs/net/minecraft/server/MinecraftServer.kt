// Stand-in for the host server: loads the mod, lets a player join, runs commands; main is the example.
package net.minecraft.server

import com.mojang.authlib.GameProfile
import com.mojang.brigadier.CommandDispatcher
import com.tormelix.essentials.EssentialsMod
import com.tormelix.essentials.mixinkt.PlayerManagerKt
import java.util.UUID
import net.fabricmc.fabric.api.registry.CommandRegistry
import net.minecraft.*
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

class MinecraftServer(properties: class_31) {
    val worlds = class_2874.values().associateWith { class_3218(it, properties) }
    val dispatcher = CommandDispatcher<class_2168>()

    init {
        // The constructor runs the mod's initializer itself, unlike Minecraft, where the Fabric
        // loader runs it once per start. Here each new server runs it again and adds another copy
        // of its command callback.
        EssentialsMod.onInitialize()
        CommandRegistry.INSTANCE.callbacks.forEach { it.accept(dispatcher) }
    }

    fun method_3847(dimension: class_2874) = worlds.getValue(dimension)

    fun join(name: String) = class_3222(GameProfile(UUID.nameUUIDFromBytes(name.toByteArray()), name), method_3847(class_2874.field_13072))
        .also { PlayerManagerKt.onPlayerConnect(class_2535(), it, CallbackInfo("method_14570", false)) }

    fun run(player: class_3222, line: String) = dispatcher.execute(line, class_2168(player, this))
}

fun main(args: Array<String>) {
    val server = MinecraftServer(class_31(0, 64, 0))
    val player = server.join(args[0])
    println("joined: custom name '${player.customName}', visible ${player.customNameVisible}")
    for (line in generateSequence(::readLine)) {
        val word = line.split(" ")
        println(line + ": " + runCatching {
            when (word[0]) {
                ":put" -> player.field_7512!!.field_7761[word[1].toInt()].method_7673(class_1799(word[2], word[3].toInt()))
                ":close" -> player.field_7512 = player.field_7512!!.method_7595(player).let { null }
                else -> server.run(player, line)
            }
            "dimension ${player.field_6026.method_12484()} at ${player.field_5987} ${player.field_6010} ${player.field_6035}"
        }.getOrElse { it })
        player.field_7512?.method_7602()?.forEachIndexed { slot, stack -> if (stack.count > 0) println("  slot $slot: $stack") }
    }
}
