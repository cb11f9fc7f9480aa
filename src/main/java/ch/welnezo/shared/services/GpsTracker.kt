/*
 * Reports GPS and network status, plus a last location that may be null.
 */
package ch.welnezo.shared.services

import android.location.Location

interface GpsTracker {
    fun isGPSEnabled(): Boolean
    fun isNetworkEnable(): Boolean
    fun getLastKnownLocation(): Location?
}
