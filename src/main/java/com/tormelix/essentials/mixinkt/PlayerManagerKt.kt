/*
 * When a player connects, one database transaction does both steps. It inserts a UserTable row
 * with the configured start balance and an empty nickname if no row has the player's UUID. It then
 * applies the cached nickname to the player.
 */
package com.tormelix.essentials.mixinkt

import com.tormelix.essentials.EssentialsMod
import com.tormelix.essentials.models.UserTable
import com.tormelix.essentials.utils.UserCache
import java.math.BigDecimal
import net.minecraft.class_2535
import net.minecraft.class_2585
import net.minecraft.class_3222
import org.jetbrains.exposed.sql.insert
import org.jetbrains.exposed.sql.select
import org.jetbrains.exposed.sql.transactions.transaction
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

object PlayerManagerKt {
    @JvmStatic
    fun onPlayerConnect(connection: class_2535, player: class_3222, info: CallbackInfo) {
        transaction(EssentialsMod.database) {
            if (UserTable.select { UserTable.uuid eq player.method_5667() }.empty()) {
                println("[Essentials] Creating new DB entry for user ${player.method_5477()} (${player.method_5667()})")
                UserTable.insert {
                    it[uuid] = player.method_5667()
                    // Built from the value's text form, so the stored decimal matches what
                    // toString prints.
                    it[balance] = BigDecimal(EssentialsMod.config.currency.startBalance.toString())
                    it[nickname] = ""
                }
            }
            println("[Essentials] Setting nickname for user ${player.method_5477()}")
            // The nickname comes from UserCache, not from the row checked above.
            val nick = UserCache.getUser(player.method_7334()).nickname
            player.method_5665(class_2585(nick))
            // A blank nickname passes false here, as for a newly inserted row with "".
            player.method_5880(nick.isNotBlank())
        }
    }
}
