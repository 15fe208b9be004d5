/*
 * Backs a 27-stack container with a per-owner NBT file under world/essentials_vaults. The
 * constructor resolves and checks the file path, then loads the saved stacks into the slots.
 * Closing writes the stacks back, overwriting the file.
 */
package com.tormelix.essentials.mc

import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID

import net.minecraft.class_1262
import net.minecraft.class_1277
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1707
import net.minecraft.class_2487
import net.minecraft.class_2507
import net.minecraft.class_3917

class VaultContainer(syncId: Int, playerInventory: class_1661, owner: UUID, val name: String) : class_1707(class_3917.field_17326, syncId, playerInventory, class_1277(27), 3) {
    private val path: String = vaultPath(owner, name)

    /**
     * Builds world/essentials_vaults/<owner>/<name>.nbt relative to the working directory. It
     * rejects any name whose canonical path leaves the owner's directory: "../x" resolves to
     * essentials_vaults/x.nbt, so require throws IllegalArgumentException.
     */
    private fun vaultPath(owner: UUID, name: String): String {
        val base = "world/essentials_vaults/$owner"
        val path = "$base/$name.nbt"
        val baseDir = File(base).canonicalFile.toPath()
        require(File(path).canonicalFile.toPath().startsWith(baseDir)) { "Invalid vault name: $name" }
        return path
    }

    init {
        try {
            val nbt = class_2507.method_10629(FileInputStream(File(path)))
            val items = method_7602()
            class_1262.method_5429(nbt, items)
            // Only the first 27 loaded stacks are copied, each into the slot with the same index.
            for ((i, itemStack) in items.take(27).withIndex()) {
                field_7761[i].method_7673(itemStack)
            }
        } catch (e: EOFException) {
            // An empty vault file leaves the slots empty
        }
    }

    override fun method_7597(playerEntity: class_1657?): Boolean {
        return true
    }

    /**
     * Every vault stack is written back on close, replacing the whole file at path.
     */
    override fun method_7595(playerEntity: class_1657?) {
        super.method_7595(playerEntity)
        val nbt = class_2487()
        // Drops every stack past index 26 so the written tag holds at most 27.
        class_1262.method_5426(nbt, method_7602().apply { subList(27, size).clear() })
        class_2507.method_10634(nbt, FileOutputStream(File(path)))
    }
}
