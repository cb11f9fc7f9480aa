/*
 * Geocodes a free-text address into a Location, delivered as a Single.
 */
package ch.welnezo.welnezo.domain.maps

import ch.welnezo.welnezo.domain.maps.models.Location
import io.reactivex.Single

interface MapRepository {
    fun findLocationByAddress(address: String): Single<Location>
}
