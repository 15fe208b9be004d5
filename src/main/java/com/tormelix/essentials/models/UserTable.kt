/*
 * Exposed table holding a user's UUID, a balance of up to 99 digits with 2 decimals, and a
 * nickname.
 */
package com.tormelix.essentials.models

import java.util.UUID
import org.jetbrains.exposed.sql.Column
import org.jetbrains.exposed.sql.Table

object UserTable : Table() {
    val uuid: Column<UUID> = uuid("uuid")
    val balance = decimal("balance", 99, 2)
    val nickname = text("nickname")
}
