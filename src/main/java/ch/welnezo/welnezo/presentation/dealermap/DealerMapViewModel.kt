/*
 * Exposes the dealer map's title, a boundary and the dealer's location as streams. initWith takes
 * the geo data string and signals completion, and toGoogleMapUriString turns a location into a URI
 * string.
 */
package ch.welnezo.welnezo.presentation.dealermap

import ch.welnezo.welnezo.domain.maps.models.Boundary
import ch.welnezo.welnezo.domain.maps.models.Location
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * A dealer's place on a map, from a geo URI.
 */
interface DealerMapViewModel : IBaseViewModel {
    val actionBarTitle: Observable<String>
    val boundary: Observable<Boundary>
    val dealerLocation: Observable<Location>

    fun initWith(geoData: String): Completable

    fun toGoogleMapUriString(location: Location): String
}
