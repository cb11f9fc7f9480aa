package ch.welnezo.welnezo.domain.maps.models

/**
 * The map area to show, centred on the given point.
 */
data class Boundary(val latitude: Double, val longitude: Double)
