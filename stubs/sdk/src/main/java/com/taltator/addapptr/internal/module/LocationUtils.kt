// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.module

import android.location.Location

object LocationUtils {
    @get:JvmName("location")
    val location: Location? get() = null

    fun getLocation(): Location? = null

    fun isGeoTrackingEnabled(): Boolean = false
}
