/*
 * createCommands runs a block against a Commands bound to the dispatcher. command registers one
 * literal per name and applies the same builder block to each, so aliases get identical subtrees.
 */
package com.tormelix.essentials.entities

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.builder.LiteralArgumentBuilder

class Commands<S>(private val dispatcher: CommandDispatcher<S>) {
    fun command(names: Array<String>, block: LiteralArgumentBuilder<S>.() -> Unit) =
        names.forEach { dispatcher.register(LiteralArgumentBuilder.literal<S>(it).apply(block)) }
}

fun <S> CommandDispatcher<S>.createCommands(block: Commands<S>.() -> Unit) = Commands(this).block()
