// Stand-in for the AATKit ad SDK core (not in the first commit, not served): it asks no ad network and reports no fill.
package com.taltator.addapptr.internal.module

object AdvertisingIdHelper {
    const val zeroUuid = "00000000-0000-0000-0000-000000000000"
    val advertisingIdString: String = zeroUuid

    fun isLimitAdTrackingEnabled(): Boolean = true
}
