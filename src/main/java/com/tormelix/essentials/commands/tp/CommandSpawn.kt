/*
 * Registers a spawn command that records the player's current spot in TPCache, so back can return,
 * then teleports them to coordinates from world properties.
 */
package com.tormelix.essentials.commands.tp

import com.tormelix.essentials.entities.createCommands
import com.tormelix.essentials.utils.TPCache
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168
import net.minecraft.class_2382
import net.minecraft.class_2874

object CommandSpawn {
    fun register(dispatcher: CommandDispatcher<class_2168>) {
        dispatcher.createCommands {
            command(arrayOf("spawn")) {
                executes(this@CommandSpawn::execute)
            }
        }
    }

    fun execute(context: CommandContext<class_2168>): Int {
        val player = context.source.method_9207()
        val world = context.source.method_9225()
        val props = world.method_8401()

        // Saved before the teleport so back returns to where the player stood.
        TPCache.setLastLocation(player.method_7334(), class_2382(player.field_5987, player.field_6010, player.field_6035), player.field_6026.method_12484())
        // Coordinates come from the command source's world properties while the target world is
        // always the class_2874.field_13072 entry; the player's field_6031 and field_5965 pass
        // through unchanged.
        player.method_14251(context.source.method_9211().method_3847(class_2874.field_13072), props.method_215().toDouble(), props.method_144().toDouble(), props.method_166().toDouble(), player.field_6031, player.field_5965)
        return 1
    }
}
