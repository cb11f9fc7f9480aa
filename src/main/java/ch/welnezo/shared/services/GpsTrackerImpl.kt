/*
 * Supplies the device location from the platform LocationManager, trying the GPS provider first
 * and the network provider only when GPS gives nothing. For each provider it registers a listener,
 * reads the last known fix and then unregisters. Fixes that reach the listener are posted to a
 * LiveData, and its value is the fallback when both providers return null or a call throws.
 */
package ch.welnezo.shared.services

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import timber.log.Timber

class GpsTrackerImpl @Inject constructor(context: Context) : GpsTracker {

    companion object {
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 10f
        /**
         * One minute in milliseconds; the listener is also only told of moves of at least 10
         * metres.
         */
        private const val MIN_TIME_BW_UPDATES = 60000L
    }

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val _locationLiveData = MutableLiveData<Location>()
    /**
     * postValue lets the callback come from any thread, but the LiveData value is set later on the
     * main thread, so a read right after may not see it yet.
     */
    private val locationListener = LocationListener { location ->
        _locationLiveData.postValue(location)
    }

    override fun isGPSEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun isNetworkEnable(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun getLastKnownLocation(): Location? {
        return getLastKnownLocationFromProviders()
    }

    private fun getLastKnownLocationFromProviders(): Location? {
        var location: Location? = null
        try {
            if (isGPSEnabled()) {
                location = updateAndGetLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
            if (location == null && isNetworkEnable()) {
                location = updateAndGetLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
        } catch (th: Throwable) {
            Timber.e(th)
        }
        return location ?: _locationLiveData.value
    }

    private fun updateAndGetLastKnownLocation(provider: String): Location? {
        locationManager.requestLocationUpdates(
            provider,
            MIN_TIME_BW_UPDATES,
            MIN_DISTANCE_CHANGE_FOR_UPDATES,
            locationListener
        )
        // Updates are removed right after the read, so the listener is registered only during this
        // call.
        return locationManager.getLastKnownLocation(provider).also {
            locationManager.removeUpdates(locationListener)
        }
    }
}
