/*
 * Keeps, in memory only, one last class_2382 position and dimension number per GameProfile.
 * Setting it again overwrites the entry, and reading a profile that was never set throws
 * NoSuchElementException.
 */
package com.tormelix.essentials.utils

import com.mojang.authlib.GameProfile
import net.minecraft.class_2382

object TPCache {
    private val lastLocations = HashMap<GameProfile, Pair<class_2382, Int>>()

    fun setLastLocation(profile: GameProfile, position: class_2382, dimension: Int) = lastLocations.put(profile, position to dimension)

    fun getLastLocation(profile: GameProfile) = lastLocations.getValue(profile)
}
