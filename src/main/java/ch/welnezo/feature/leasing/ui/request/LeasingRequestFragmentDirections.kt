/*
 * Builds the navigation action from the leasing request screen back to the calculator screen. It
 * carries only the vehicle id, under the same "extra.vehicleId" key the args class uses.
 */
package ch.welnezo.feature.leasing.ui.request

import android.os.Bundle
import androidx.navigation.NavDirections
import ch.welnezo.vehicledetailfeature.R

class LeasingRequestFragmentDirections private constructor() {
    private data class ActionBackToCalculatorFragment(
        val extraVehicleId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_back_to_calculator_fragment

        /**
         * A new Bundle is built each time arguments is read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("extra.vehicleId", this.extraVehicleId)
                return result
            }
    }

    companion object {
        fun actionBackToCalculatorFragment(extraVehicleId: Int): NavDirections =
                ActionBackToCalculatorFragment(extraVehicleId)
    }
}
