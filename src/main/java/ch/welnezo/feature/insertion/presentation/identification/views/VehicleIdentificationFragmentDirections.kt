/*
 * Offers two navigation actions without arguments from the vehicle identification screen, one to
 * make search and one to model search, each wrapping its action id in ActionOnlyNavDirections.
 */
package ch.welnezo.feature.insertion.presentation.identification.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ch.welnezo.feature.insertion.R

class VehicleIdentificationFragmentDirections private constructor() {
    companion object {
        fun actionVehicleIdentificationFragmentToVeIdSearchMakeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vehicleIdentificationFragment_to_veIdSearchMakeFragment)
        fun actionVehicleIdentificationFragmentToVeIdSearchModelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_vehicleIdentificationFragment_to_veIdSearchModelFragment)
    }
}
