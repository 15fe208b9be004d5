/*
 * Registers a back command that teleports the calling player to the location TPCache holds for
 * them, which rtp and spawn store just before they move a player.
 */
package com.tormelix.essentials.commands.tp

import com.tormelix.essentials.entities.createCommands
import com.tormelix.essentials.utils.TPCache
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168
import net.minecraft.class_2874

object CommandBack {
    fun register(dispatcher: CommandDispatcher<class_2168>) {
        dispatcher.createCommands {
            command(arrayOf("back")) {
                executes(this@CommandBack::execute)
            }
        }
    }

    fun execute(context: CommandContext<class_2168>): Int {
        val player = context.source.method_9207()
        val lastLocation = TPCache.getLastLocation(player.method_7334())
        // The cached pair gives block coordinates in first and a world key in second; back stores
        // nothing itself, so repeating it returns to the same spot.
        player.method_14251(context.source.method_9211().method_3847(class_2874.method_12490(lastLocation.second)), lastLocation.first.method_10263().toDouble(), lastLocation.first.method_10264().toDouble(), lastLocation.first.method_10260().toDouble(), player.field_6031, player.field_5965)
        return 1
    }
}
