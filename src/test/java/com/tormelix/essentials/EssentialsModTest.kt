/*
 * Runs the mod end to end on one shared MinecraftServer that spawns at 0, 64, 0. Each test
 * instance joins a newly named player and drives commands, then checks the stored balance,
 * teleports and vaults. place() gives the dimension number, x, y and z.
 */
package com.tormelix.essentials

import com.tormelix.essentials.mc.VaultContainer
import com.tormelix.essentials.models.UserTable
import java.util.*
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import org.jetbrains.exposed.sql.*
import org.jetbrains.exposed.sql.transactions.transaction
import org.junit.jupiter.api.*
import org.junit.jupiter.api.Assertions.*

val server = MinecraftServer(class_31(0, 64, 0))

class EssentialsModTest {
    val player = server.join("p" + System.nanoTime())
    fun place() = listOf(player.field_6026.method_12484(), player.field_5987, player.field_6010, player.field_6035)
    fun balance() = transaction { UserTable.select { UserTable.uuid eq player.method_5667() }.single()[UserTable.balance].toString() }

    @Test
    fun `join adds a row once, with the start balance and no shown nickname`() {
        // A null customName would print "null", so this expects an empty name, left hidden.
        assertEquals(listOf("100.00", "", false), listOf(balance(), player.customName.toString(), player.customNameVisible))
        transaction { UserTable.update({ UserTable.uuid eq player.method_5667() }) { it[balance] = 5.toBigDecimal() } }
        // The same name gives the same UUID, so the row set to 5 must stay instead of resetting to
        // the start balance.
        server.join(player.profile.name)
        assertEquals("5.00", balance())
    }

    @Test
    fun `spawn, and back, which fails with nothing saved`() {
        player.method_14251(server.method_3847(class_2874.field_13076), 5.5, 70.0, -3.2, 0f, 0f)
        assertThrows<NoSuchElementException> { server.run(player, "back") }
        server.run(player, "spawn")
        assertEquals(listOf(0, 0.0, 64.0, 0.0), place())
        server.run(player, "back")
        // back restores the floored block position, not the exact one: 5.5 becomes 5.0 and -3.2
        // becomes -4.0, in dimension -1.
        assertEquals(listOf(-1, 5.0, 70.0, -4.0), place())
    }

    @Test
    fun `rtp lands in the overworld, not on water`() {
        player.method_14251(server.method_3847(class_2874.field_13076), 0.5, 40.0, 0.5, 0f, 0f)
        val draws = mutableListOf(0.0, 0.0, 0.01, 0.01)
        // Each nextGaussian call removes and returns the next of four fixed values, so the
        // command's draws are known and a fifth call would throw.
        player.field_5974 = object : java.util.Random() { override fun nextGaussian() = draws.removeAt(0) }
        server.method_3847(class_2874.field_13072).blocks[listOf(1, 62, 1)] = "water"
        server.run(player, "rtp")
        assertEquals(listOf(0, 11.5, 64.0, 11.5), place())
    }

    @Test
    fun `vaults keep their items by name, in the owner's folder`() {
        val vault = { line: String -> server.run(player, line).let { player.field_7512!! } }
        vault("vault a").field_7761.forEach { it.method_7673(class_1799("diamond", 5)) }
        player.field_7512!!.method_7595(player)
        // Clears the player's own inventory, so any non-empty stack seen when vault a is read back
        // must come from the vault.
        player.field_7514.fill(class_1799())
        assertEquals(class_1799(), vault("vault b").method_7602()[4])
        assertEquals(listOf(class_1799("diamond", 5), class_1799()), vault("vault a").method_7602().distinct())
        // The container is built directly, which skips the command's word check; that check would
        // already refuse the slash.
        assertThrows<IllegalArgumentException> { VaultContainer(0, class_1661(), UUID.randomUUID(), "../other") }
    }
}
