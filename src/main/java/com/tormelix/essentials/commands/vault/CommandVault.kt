/*
 * Opens a named vault for the player who runs vault <name>. The argument picks the file
 * world/essentials_vaults/<player uuid>/<name>.nbt, which is created if absent, and a
 * VaultContainer for that uuid and name is opened. Only the argument node has a command, so vault
 * with no name has nothing to run.
 */
package com.tormelix.essentials.commands.vault

import com.tormelix.essentials.entities.createCommands
import com.tormelix.essentials.mc.VaultContainer
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.builder.RequiredArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import java.io.File
import net.minecraft.*

object CommandVault {
    fun register(dispatcher: CommandDispatcher<class_2168>) {
        dispatcher.createCommands {
            command(arrayOf("vault")) {
                then(RequiredArgumentBuilder.argument<class_2168, String>("name", StringArgumentType.word()).executes(this@CommandVault::execute))
            }
        }
    }

    fun execute(context: CommandContext<class_2168>): Int {
        val player = context.source.method_9207()
        val name = StringArgumentType.getString(context, "name")
        // VaultContainer needs the file, empty when new, and its folder
        File("world/essentials_vaults/${player.method_5667()}/$name.nbt").apply { parentFile.mkdirs() }.createNewFile()
        player.method_17355(class_747({ syncId, inventory, _ -> VaultContainer(syncId, inventory, player.method_5667(), name) }, class_2585(name)))
        return 1
    }
}
