/*
 * Starts the mod: writes a default JSON config on first run, loads it, opens the SQLite database
 * under world/, creates the four tables and queues the command registrations. config and database
 * are lateinit, so reading either before onInitialize runs throws.
 */
package com.tormelix.essentials

import com.google.gson.Gson
import com.tormelix.essentials.commands.tp.*
import com.tormelix.essentials.commands.vault.CommandVault
import com.tormelix.essentials.models.*
import java.io.File
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.registry.CommandRegistry
import org.jetbrains.exposed.sql.*
import org.jetbrains.exposed.sql.transactions.transaction

class Config(val tp: Tp = Tp(), val currency: Currency = Currency()) {
    class Tp(val rtpDistance: Int = 1000)
    class Currency(val startBalance: Double = 100.0)
}

object EssentialsMod : ModInitializer {
    lateinit var config: Config
    lateinit var database: Database

    override fun onInitialize() {
        File("config").mkdirs()
        File("world").mkdirs()
        val configFile = File("config/essentials.json")
        if (!configFile.exists()) configFile.writeText(Gson().toJson(Config()))
        // The config is read back even right after writing it, so both paths go through Gson.
        // Every constructor parameter has a default, so keys missing from the file keep theirs;
        // for example, {} gives rtpDistance 1000 and startBalance 100.0.
        config = Gson().fromJson(configFile.readText(), Config::class.java)
        database = Database.connect("jdbc:sqlite:world/essentials.db")
        transaction(database) {
            SchemaUtils.create(UserTable, HomeTable, WarpTable, VaultTable)
        }
        // This only queues a callback, so the four commands exist once the server hands its
        // dispatcher to it.
        CommandRegistry.INSTANCE.register(false) { dispatcher ->
            CommandSpawn.register(dispatcher)
            CommandRTP.register(dispatcher)
            CommandBack.register(dispatcher)
            CommandVault.register(dispatcher)
        }
    }
}
