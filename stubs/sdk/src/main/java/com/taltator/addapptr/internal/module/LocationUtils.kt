// Stand-in for the AATKit ad SDK core (not in the first commit, not served): it asks no ad network and reports no fill.
package com.taltator.addapptr.internal.module

import android.location.Location

object LocationUtils {
    @get:JvmName("location")
    val location: Location? get() = null

    fun getLocation(): Location? = null

    fun isGeoTrackingEnabled(): Boolean = false
}
