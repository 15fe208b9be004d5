// Stand-in for Brigadier's argument builders.
package com.mojang.brigadier.builder

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

typealias LiteralArgumentBuilder<S> = ArgumentBuilder<S>
/**
 * T is ignored: every argument here is a word string, whatever type Brigadier would parse.
 */
typealias RequiredArgumentBuilder<S, T> = ArgumentBuilder<S>

class ArgumentBuilder<S>(val name: String, val type: StringArgumentType?) {
    val children = mutableListOf<ArgumentBuilder<S>>()
    var command: ((CommandContext<S>) -> Int)? = null
    fun then(child: ArgumentBuilder<S>) = apply { children += child }
    fun executes(command: (CommandContext<S>) -> Int) = apply { this.command = command }

    companion object {
        fun <S> literal(name: String) = ArgumentBuilder<S>(name, null)
        fun <S, T> argument(name: String, type: StringArgumentType) = ArgumentBuilder<S>(name, type)
    }
}
