/*
 * A selectable make; its id is a String, while make ids elsewhere are Int.
 */
package ch.welnezo.feature.insertion.domain.identification.model

interface VehicleMake {
    val makeId: String
    val makeName: String
    val isPopular: Boolean
}
