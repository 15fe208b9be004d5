// Stand-in for Brigadier's word argument.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.context.CommandContext

object StringArgumentType {
    fun word() = this
    fun parse(word: String) = word.also { require(it.matches(Regex("[0-9A-Za-z_.+-]+"))) { "Invalid word: $it" } }
    /**
     * A missing argument throws NoSuchElementException here; Brigadier throws
     * IllegalArgumentException.
     */
    fun getString(context: CommandContext<*>, name: String) = context.arguments.getValue(name)
}
