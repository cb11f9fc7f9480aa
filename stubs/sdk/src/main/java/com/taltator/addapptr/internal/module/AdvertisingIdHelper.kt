// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr.internal.module

object AdvertisingIdHelper {
    const val zeroUuid = "00000000-0000-0000-0000-000000000000"
    val advertisingIdString: String = zeroUuid

    fun isLimitAdTrackingEnabled(): Boolean = true
}
