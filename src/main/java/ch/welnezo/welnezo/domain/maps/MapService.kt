/*
 * Turns a geo URI string into a Location, parsing the coordinates locally and calling
 * MapRepository only when neither URI form gives any.
 */
package ch.welnezo.welnezo.domain.maps

import android.net.Uri
import ch.welnezo.welnezo.domain.maps.models.Location
import io.reactivex.Single

/**
 * Reads a "geo:" URI: "geo:0,0?q=lat,lng(title)" is an exact location, "geo:lat,lng?q=address" an
 * approximate one; without coordinates the address is looked up.
 */
class MapService(private val repository: MapRepository) {

    fun loadFromGeoData(geoData: String): Single<Location> = Single.defer {
        val uri = Uri.parse(geoData)
        val query = uri.schemeSpecificPart.substringAfter("?q=", "")
        val exact = Regex("""^(-?[\d.]+),(-?[\d.]+)(?:\((.*)\))?$""", RegexOption.DOT_MATCHES_ALL).find(query)
        val center = uri.schemeSpecificPart.substringBefore('?').split(',')
        val lat = center.getOrNull(0)?.toDoubleOrNull() ?: 0.0
        val lng = center.getOrNull(1)?.toDoubleOrNull() ?: 0.0
        when {
            exact != null -> Single.just(
                Location(
                    exact.groupValues[3].ifEmpty { null }, exact.groupValues[1].toDouble(),
                    exact.groupValues[2].toDouble(), null, true
                )
            )
            // For example, geo:47.3,8.5?q=Main St 1 fails the exact pattern and gives Main St 1 as
            // title and address at 47.3, 8.5, not exact. A centre of 0,0, or one that cannot be
            // parsed, leads to the address lookup.
            lat != 0.0 || lng != 0.0 -> Single.just(Location(query, lat, lng, query, false))
            else -> repository.findLocationByAddress(query)
        }
    }
}
