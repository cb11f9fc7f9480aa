/*
 * Maps a string to the constant with exactly that name, case-sensitive, and returns Unknown
 * instead of throwing as valueOf would.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

internal enum class SpecOptionName {
    DriveTypeId,
    Hp,
    FuelTypeId,
    TransmissionTypeId,
    BodyTypeId,
    Doors,
    Seats,
    Unknown;

    companion object {
        fun findSpecName(name: String): SpecOptionName {
            values().find { it.name == name }?.let {
                return it
            }
            return Unknown
        }
    }
}
