package ch.welnezo.welnezo.domain.maps.models

/**
 * A place on the map; isLocationExact tells whether the coordinates are the exact address.
 */
data class Location(
    val title: String?,
    val latitude: Double,
    val longitude: Double,
    val address: String?,
    val isLocationExact: Boolean
)
