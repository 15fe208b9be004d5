/*
 * Injects at the end of class_3324.method_14570 and forwards its connection and player arguments,
 * with the callback info, to PlayerManagerKt.onPlayerConnect, so the mod's join handling runs
 * after the host's own.
 */
package com.tormelix.essentials.mixin;

import com.tormelix.essentials.mixinkt.PlayerManagerKt;
import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {
    @Inject(method = "method_14570", at = @At("TAIL"))
    private void onPlayerConnect(class_2535 connection, class_3222 player, CallbackInfo info) {
        PlayerManagerKt.onPlayerConnect(connection, player, info);
    }
}
