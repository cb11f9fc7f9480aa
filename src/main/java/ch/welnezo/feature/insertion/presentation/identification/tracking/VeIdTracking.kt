/*
 * Declares the analytics calls for the vehicle identification step of an insertion: one screen
 * view call, one call per user input, and a dispatcher that routes a selected spec option to the
 * matching input call.
 */
package ch.welnezo.feature.insertion.presentation.identification.tracking

interface VeIdTracking {
    fun trackVeIdScreen(deviceToken: String?)
    fun startVeId()
    fun inputVehicleType(value: String)
    fun inputYear(value: String)
    fun inputMake(value: String)
    fun inputModel(value: String)
    fun inputDrive(value: String)
    fun inputHp(value: String)
    fun inputFuel(value: String)
    fun inputTransmission(value: String)
    fun inputBody(value: String)
    fun inputDoors(value: String)
    fun inputSeats(value: String)
    fun chooseVersion(value: String)
    fun startListing()
    fun openWeb(value: String)
    fun trackOptionSelected(specName: String, optionValue: String)

    companion object {
        const val VEHICLE_IDENTIFICATION_SCREEN = "insertion/vehicle-identification"
        const val UNKNOWN_OPTION_VALUE = "None"
    }
}
