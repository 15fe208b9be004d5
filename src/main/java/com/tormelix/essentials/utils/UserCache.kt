/*
 * Caches each player's User, which holds the nickname from their UserTable row. The row is read
 * from the database once per UUID, so later changes to the row go unseen.
 */
package com.tormelix.essentials.utils

import com.mojang.authlib.GameProfile
import com.tormelix.essentials.EssentialsMod
import com.tormelix.essentials.models.UserTable
import java.util.UUID
import org.jetbrains.exposed.sql.select
import org.jetbrains.exposed.sql.transactions.transaction

class User(val nickname: String)

object UserCache {
    private val users = HashMap<UUID, User>()

    fun getUser(profile: GameProfile) = users.getOrPut(profile.id) {
        transaction(EssentialsMod.database) {
            // single() throws unless exactly one row matches, and getOrPut then stores nothing.
            User(UserTable.select { UserTable.uuid eq profile.id }.single()[UserTable.nickname])
        }
    }
}
