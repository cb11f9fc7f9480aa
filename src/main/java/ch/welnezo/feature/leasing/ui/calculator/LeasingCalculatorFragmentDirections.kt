/*
 * Builds the navigation action from the calculator to the request screen. The action packs the
 * vehicle id, deposit, contract length, mileage and an optional calculator name into its arguments
 * Bundle. The private constructor leaves the companion factory as the only way to create it.
 */
package ch.welnezo.feature.leasing.ui.calculator

import android.os.Bundle
import androidx.navigation.NavDirections
import ch.welnezo.vehicledetailfeature.R

class LeasingCalculatorFragmentDirections private constructor() {
    private data class ActionToRequestFragment(
        val extraVehicleId: Int,
        val extraDeposit: Int,
        val extraContractLength: Int,
        val extraMileage: Int,
        val extraCalculatorName: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_request_fragment

        /**
         * A new Bundle is built on each read. The name is stored with putString even when it is
         * null, so its key is present in every result.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("extra.vehicleId", this.extraVehicleId)
            result.putInt("extra.deposit", this.extraDeposit)
            result.putInt("extra.contractLength", this.extraContractLength)
            result.putInt("extra.mileage", this.extraMileage)
            result.putString("extra.calculatorName", this.extraCalculatorName)
            return result
        }
    }

    companion object {
        fun actionToRequestFragment(
            extraVehicleId: Int,
            extraDeposit: Int,
            extraContractLength: Int,
            extraMileage: Int,
            extraCalculatorName: String?
        ): NavDirections = ActionToRequestFragment(
        extraVehicleId,
        extraDeposit,
        extraContractLength,
        extraMileage,
        extraCalculatorName
        )
    }
}
