/*
 * Registers an rtp command that moves the player to a random x and z around their own, in the
 * world for class_2874.field_13072, scanning up for a height and rerolling when the block below
 * fails a check; the old location goes to TPCache first for back.
 */
package com.tormelix.essentials.commands.tp

import com.tormelix.essentials.EssentialsMod
import com.tormelix.essentials.entities.createCommands
import com.tormelix.essentials.utils.TPCache
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168
import net.minecraft.class_2338
import net.minecraft.class_2382
import net.minecraft.class_2874

object CommandRTP {
    fun register(dispatcher: CommandDispatcher<class_2168>) {
        dispatcher.createCommands {
            command(arrayOf("rtp")) {
                executes(this@CommandRTP::execute)
            }
        }
    }

    fun execute(context: CommandContext<class_2168>): Int {
        val diff = EssentialsMod.config.tp.rtpDistance
        val player = context.source.method_9207()
        val world = context.source.method_9211().method_3847(class_2874.field_13072)
        // With rtpDistance 100 and a draw of 0.5 the offset is 0.5 * 100 + 1 = 51; most draws fall
        // within one rtpDistance.
        val x = player.method_6051().nextGaussian() * diff + 1
        val z = player.method_6051().nextGaussian() * diff + 1

        val rx = x + player.field_5987
        val rz = z + player.field_6035

        var ry = 0.0
        var iy = world.method_8615()

        // Step upward until the block check passes or the world's height limit is reached
        while (!world.method_8623(class_2338(rx, iy++.toDouble(), rz)) && (ry++) + world.method_8615() < world.method_8322()) {
        }

        // iy has moved one past the height that ended the scan, so iy-2 is the block beneath it; a
        // hit recurses with fresh offsets.
        if (world.method_8585(class_2338(rx, iy-2.0, rz))) {
            // Try again at a new random position
            return execute(context)
        }

        TPCache.setLastLocation(player.method_7334(), class_2382(player.field_5987, player.field_6010, player.field_6035), player.field_6026.method_12484())
        player.method_14251(world, rx, iy.toDouble(), rz, player.field_6031, player.field_5965)

        return 1
    }
}
