// Stand-in for Fabric API's CommandRegistry (1.14).
package net.fabricmc.fabric.api.registry

import com.mojang.brigadier.CommandDispatcher
import java.util.function.Consumer
import net.minecraft.class_2168

object CommandRegistry {
    val INSTANCE = this
    val callbacks = mutableListOf<Consumer<CommandDispatcher<class_2168>>>()

    /**
     * The dedicated flag is ignored here; Fabric API uses it to limit a callback to dedicated
     * servers.
     */
    fun register(dedicated: Boolean, callback: Consumer<CommandDispatcher<class_2168>>) = callbacks.add(callback)
}
