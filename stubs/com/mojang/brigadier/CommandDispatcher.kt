// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier

import com.mojang.brigadier.builder.*
import com.mojang.brigadier.context.CommandContext

class CommandDispatcher<S> {
    private val root = ArgumentBuilder<S>("", null)

    fun register(command: LiteralArgumentBuilder<S>) = root.then(command)

    fun execute(input: String, source: S): Int {
        val arguments = HashMap<String, String>()
        var node: ArgumentBuilder<S>? = root
        for (word in input.split(" ")) {
            // Takes the last child that is an argument or has the word's name; Brigadier prefers a
            // matching literal over arguments.
            node = node?.children?.lastOrNull { it.type != null || it.name == word }
            if (node?.type != null) arguments[node.name] = node.type.parse(word)
        }
        return (node?.command ?: throw IllegalArgumentException("Unknown command: $input"))(CommandContext(source, arguments))
    }
}
