/*
 * Sends vehicle identification analytics to the injected GTM service. The screen call pushes a
 * screenview event with a data map and then records the screen name. Every other call pushes an
 * event in the app_Interaction_PI-Insertion category with a fixed action, and the input calls add
 * a label of the form "Value: x". trackOptionSelected resolves a spec name through SpecOptionName
 * and forwards it to one of the input calls, so the same event is sent whether a spec is reported
 * directly or through it.
 */
package ch.welnezo.feature.insertion.presentation.identification.tracking

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.feature.insertion.presentation.identification.views.SpecOptionName
import javax.inject.Inject
import timber.log.Timber

class VeIdTrackingImpl @Inject constructor(
    private val gtmService: IGtmService
) : VeIdTracking {

    override fun trackVeIdScreen(deviceToken: String?) {
        val eventData: MutableMap<String, Any?> = HashMap()
        // A null or empty token skips both fields, so only the screen name goes into the map. A
        // non-empty token must have at least 100 characters, because substring(0, 100) throws
        // StringIndexOutOfBoundsException on a shorter string. For a 150-character token, part1
        // gets characters 0 to 99 and part2 gets the remaining 50.
        if (!deviceToken.isNullOrEmpty()) {
            // The push token is reported split into two fields at index 100
            eventData["push_token_part1"] = deviceToken.substring(0, 100)
            eventData["push_token_part2"] = deviceToken.substring(100)
        }
        eventData["englishScreenName"] = VeIdTracking.VEHICLE_IDENTIFICATION_SCREEN
        // These are two separate calls: the screenview event carries the token fields, while
        // trackScreen receives only the screen name.
        gtmService.pushEvent("screenview", eventData)
        gtmService.trackScreen(VeIdTracking.VEHICLE_IDENTIFICATION_SCREEN)
    }

    override fun startVeId() {
        gtmService.pushEvent("app_Interaction_PI-Insertion", "Start_Vehicle_Identification")
    }

    override fun inputVehicleType(value: String) {
        // Every input event follows one pattern: the shared category, an action naming the field,
        // and the chosen value prefixed with "Value: ". For example, inputVehicleType("Car") sends
        // the label "Value: Car".
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_VehicleType",
            "Value: $value"
        )
    }

    override fun inputYear(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Year",
            "Value: $value"
        )
    }

    override fun inputMake(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Make",
            "Value: $value"
        )
    }

    override fun inputModel(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Model",
            "Value: $value"
        )
    }

    override fun inputDrive(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Drive",
            "Value: $value"
        )
    }

    override fun inputHp(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_HP",
            "Value: $value"
        )
    }

    override fun inputFuel(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Fuel ",
            "Value: $value"
        )
    }

    override fun inputTransmission(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Transmission",
            "Value: $value"
        )
    }

    override fun inputBody(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Body",
            "Value: $value"
        )
    }

    override fun inputDoors(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Doors ",
            "Value: $value"
        )
    }

    override fun inputSeats(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_Seats",
            "Value: $value"
        )
    }

    override fun chooseVersion(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Input_ChooseVersion",
            "Value: $value"
        )
    }

    override fun startListing() {
        gtmService.pushEvent("app_Interaction_PI-Insertion", "VI_Start_Listing")
    }

    override fun openWeb(value: String) {
        gtmService.pushEvent(
            "app_Interaction_PI-Insertion",
            "VI_Open_Web",
            "Value: $value"
        )
    }

    override fun trackOptionSelected(specName: String, optionValue: String) {
        // Only the seven spec names handled below produce an event, and each delegates to the
        // matching input call. For example, a name resolving to Hp with option "150" sends
        // VI_Input_HP with "Value: 150". A name resolving to Unknown is only logged at debug
        // level, and nothing is tracked.
        when (SpecOptionName.findSpecName(specName)) {
            SpecOptionName.DriveTypeId -> {
                inputDrive(optionValue)
            }
            SpecOptionName.Hp -> {
                inputHp(optionValue)
            }
            SpecOptionName.FuelTypeId -> {
                inputFuel(optionValue)
            }
            SpecOptionName.TransmissionTypeId -> {
                inputTransmission(optionValue)
            }
            SpecOptionName.BodyTypeId -> {
                inputBody(optionValue)
            }
            SpecOptionName.Doors -> {
                inputDoors(optionValue)
            }
            SpecOptionName.Seats -> {
                inputSeats(optionValue)
            }
            SpecOptionName.Unknown ->
                Timber.d("Not found")
        }
    }
}
