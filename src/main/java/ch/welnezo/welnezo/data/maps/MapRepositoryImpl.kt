/*
 * Geocodes a free-text address into a Location inside a Single, so the Geocoder lookup runs only
 * when the Single is subscribed to.
 */
package ch.welnezo.welnezo.data.maps

import android.app.Application
import android.location.Geocoder

import ch.welnezo.welnezo.domain.maps.MapRepository
import ch.welnezo.welnezo.domain.maps.models.Location

import io.reactivex.Single

class MapRepositoryImpl(private val application: Application) : MapRepository {

    override fun findLocationByAddress(address: String): Single<Location> {
        return Single.fromCallable {
            val coder = Geocoder(application)
            val addressList = coder.getFromLocationName(address, 1)
            // Geocoder gave no match for the address, so the Single fails with
            // IllegalArgumentException.
            if (addressList.isNullOrEmpty()) {
                throw IllegalArgumentException("no location matching: $address")
            } else {
                val location = addressList[0]
                val firstLine: String
                var addressText = if (location.maxAddressLineIndex > 0) {
                    var line = location.getAddressLine(0)
                    firstLine = line
                    // maxAddressLineIndex is the index of the last line, so it is included
                    for (i in 1..location.maxAddressLineIndex) {
                        line += ", ${location.getAddressLine(i)}"
                    }
                    line
                } else {
                    firstLine = address
                    address
                }
                Location(firstLine, location.latitude, location.longitude, addressText, true)
            }
        }
    }
}
