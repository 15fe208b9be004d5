/*
 * Exposed table linking an owner UUID to a vault name as text.
 */
package com.tormelix.essentials.models

import org.jetbrains.exposed.sql.Table

object VaultTable : Table() {
    val owner = uuid("owner")
    val vault = text("vault")
}
