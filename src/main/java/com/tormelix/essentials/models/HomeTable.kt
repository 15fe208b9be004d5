/*
 * Exposed table of named homes per owner UUID, with integer x, y, z coordinates and a dimension
 * number.
 */
package com.tormelix.essentials.models

import org.jetbrains.exposed.sql.Table

object HomeTable : Table() {
    val owner = uuid("owner")
    val name = text("homeName")
    val x = integer("x")
    val y = integer("y")
    val z = integer("z")
    val dimension = integer("dimension")
}
