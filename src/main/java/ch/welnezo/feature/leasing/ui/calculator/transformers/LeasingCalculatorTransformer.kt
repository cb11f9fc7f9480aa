/*
 * Contract that builds and updates the leasing calculator screen's states. It produces the Loading
 * and Error states and a Form state from leasing information. The update methods each take the
 * current Form and return a new one: after a recalculation result, after an API error, while a
 * recalculation loads, and after the user changes the deposit, the contract length or the mileage.
 * Callers hold the current Form and pass it back on every update.
 */
package ch.welnezo.feature.leasing.ui.calculator.transformers

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption

internal interface LeasingCalculatorTransformer {
    /**
     * Returns the message shown when the deposit is too high, as a plain string.
     */
    fun getDepositTooHighErrorMessage(): String
    fun getLoadingState(): LeasingCalculatorState.Loading
    fun transformErrorState(apiError: ApiError): LeasingCalculatorState.Error
    fun transformFormState(leasingInformation: LeasingInformation): LeasingCalculatorState.Form
    fun updateLeasingCalculationResult(currentState: LeasingCalculatorState.Form, leasingInformation: LeasingInformation): LeasingCalculatorState.Form
    fun updateLeasingCalculationApiError(currentState: LeasingCalculatorState.Form, apiError: ApiError): LeasingCalculatorState.Form
    /**
     * Returns the current Form marked as recalculating, so it can be shown before a new result
     * arrives.
     */
    fun updateLeasingLoadingStatus(currentState: LeasingCalculatorState.Form): LeasingCalculatorState.Form
    /**
     * The deposit arrives as an Int, and the leasing error is nullable. This allows the caller to
     * pass null, for example to show no error, or the deposit-too-high message.
     */
    fun updateDeposit(currentState: LeasingCalculatorState.Form, newDeposit: Int, newLeasingCalculatorError: String?): LeasingCalculatorState.Form
    fun updateContractLength(currentState: LeasingCalculatorState.Form, newContractLengthOption: LeasingPropertyOption): LeasingCalculatorState.Form
    fun updateMileage(currentState: LeasingCalculatorState.Form, newMileageOption: LeasingPropertyOption): LeasingCalculatorState.Form
}
