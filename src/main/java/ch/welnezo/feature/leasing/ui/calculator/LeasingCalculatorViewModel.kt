/*
 * Contract between the leasing calculator screen and its state holder: the screen pushes the
 * vehicle id, chosen options and deposit, then observes the resulting state through
 * leasingCalculatorState.
 */
package ch.welnezo.feature.leasing.ui.calculator

import androidx.lifecycle.LiveData
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption

interface LeasingCalculatorViewModel {

    fun initLeasing(vehicleId: Int)

    fun retryLeasingCalculation()

    fun setProperty(value: LeasingPropertyOption)

    fun setDeposit(value: Int)

    fun trackRequestLeasingDealer(vehicleId: Int)

    val leasingCalculatorState: LiveData<LeasingCalculatorState>
}
