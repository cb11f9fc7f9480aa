/*
 * Drives a leasing calculator screen: it loads leasing information for a vehicle, exposes loading,
 * form or error state through LiveData, and requests a new calculation whenever the deposit,
 * contract length or mileage changes. Every state write goes through setState or updateFormState,
 * which hold a shared lock, keep formState equal to the last posted Form, and post nothing when
 * the new state equals the current LiveData value. Edits and validation depend on initLeasing
 * having loaded leasingInformation first. Each edit cancels the running recalculation, and a
 * finished request is applied only if the form data it was built from is still current.
 */
package ch.welnezo.feature.leasing.ui.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.leasing.data.LeasingRepository
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.ui.LeasingTracking
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyType
import ch.welnezo.feature.leasing.ui.calculator.transformers.LeasingCalculatorTransformer
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("TooGenericExceptionCaught")
internal class LeasingCalculatorViewModelImpl @Inject constructor(
    private val leasingRepository: LeasingRepository,
    private val transformer: LeasingCalculatorTransformer,
    private val tracking: LeasingTracking
) : ViewModel(), LeasingCalculatorViewModel {

    /**
     * Starts at 0 and, with a null formState, decides in initLeasing whether a reload is needed.
     */
    private var vehicleId: Int = 0
    private val stateLocker = Object()

    private var formState: LeasingCalculatorState.Form? = null
    /**
     * Latest recalculation job, kept so the next edit or retry can cancel it before starting
     * another.
     */
    private var calculateLeasingJobs: Job? = null

    private lateinit var leasingInformation: LeasingInformation

    private val _leasingCalculatorState = MutableLiveData<LeasingCalculatorState>()
    override val leasingCalculatorState: LiveData<LeasingCalculatorState>
        get() = _leasingCalculatorState

    override fun initLeasing(vehicleId: Int) {
        // A repeat call with the same id after a form is shown keeps the current form; after an
        // error formState is null, so the same id loads again.
        if (this.vehicleId != vehicleId || formState == null) {
            this.vehicleId = vehicleId
            setState(transformer.getLoadingState())
            viewModelScope.launch {
                try {
                    leasingInformation = leasingRepository.getLeasingInformation(vehicleId)
                    setState(transformer.transformFormState(leasingInformation))
                } catch (apiError: ApiError) {
                    setState(transformer.transformErrorState(apiError))
                }
            }
        }
    }

    override fun trackRequestLeasingDealer(vehicleId: Int) {
        tracking.trackRequestLeasingDealer(leasingInformation.trackingUrl, vehicleId)
    }

    override fun setDeposit(deposit: Int) {
        // The Int is compared as a Double with the form's deposit, so 5000 against 5000.0 returns
        // early and no request is sent.
        if (deposit.toDouble() == formState?.formData?.deposit) return
        if (calculateLeasingJobs?.isActive == true) {
            calculateLeasingJobs?.cancel()
        }
        // With depositMax 10000, a deposit of 12000 gets the too-high message here and then fails
        // isFormValid below, so no recalculation starts.
        updateFormState { state ->
            val newLeasingCalculatorError = if (isDepositValid(deposit.toDouble())) {
                null
            } else {
                transformer.getDepositTooHighErrorMessage()
            }
            transformer.updateDeposit(
                currentState = state,
                newDeposit = deposit,
                newLeasingCalculatorError = newLeasingCalculatorError
            )
        }
        // Reads formState after the update so the request uses the new deposit.
        formState?.let {
            if (isFormValid(it)) {
                calculateLeasingJobs = recalculateLeasing(it)
            }
        }
    }

    override fun setProperty(option: LeasingPropertyOption) {
        // Returns if the option equals the current mileage or contract length, whichever type the
        // option has.
        if (option == formState?.formData?.mileage || option == formState?.formData?.contractLength) return
        if (calculateLeasingJobs?.isActive == true) {
            calculateLeasingJobs?.cancel()
        }
        updateFormState { state ->
            when (option.leasingPropertyType) {
                LeasingPropertyType.ContractLength -> {
                    transformer.updateContractLength(
                        currentState = state,
                        newContractLengthOption = option
                    )
                }

                LeasingPropertyType.Mileage -> {
                    transformer.updateMileage(
                        currentState = state,
                        newMileageOption = option
                    )
                }

                else -> throw UnsupportedOperationException()
            }
        }
        formState?.let {
            if (isFormValid(it)) {
                calculateLeasingJobs = recalculateLeasing(it)
            }
        }
    }

    /**
     * Resends the current form unchanged, for use after a failed calculation.
     */
    override fun retryLeasingCalculation() {
        formState?.let {
            if (calculateLeasingJobs?.isActive == true) {
                calculateLeasingJobs?.cancel()
            }
            if (isFormValid(it)) {
                calculateLeasingJobs = recalculateLeasing(it)
            }
        }
    }

    /**
     * Only the deposit is checked; contract length and mileage are never rejected here.
     */
    private fun isFormValid(state: LeasingCalculatorState.Form): Boolean =
        isDepositValid(state.formData.deposit)

    private fun isDepositValid(deposit: Double) = deposit <= leasingInformation.depositMax

    private fun setState(state: LeasingCalculatorState) {
        synchronized(stateLocker) {
            // A loading or error state sets formState to null, which turns the setters and retry
            // into no-ops until a Form is posted again.
            if (state != this._leasingCalculatorState.value) {
                this.formState = state as? LeasingCalculatorState.Form
                // postValue allows this to be called from coroutine bodies as well as the main
                // thread.
                this._leasingCalculatorState.postValue(state)
            }
        }
    }

    private fun updateFormState(updateBlock: (LeasingCalculatorState.Form) -> LeasingCalculatorState.Form) {
        synchronized(stateLocker) {
            formState?.let {
                val newState = updateBlock(it)
                if (newState != this._leasingCalculatorState.value) {
                    this.formState = newState
                    this._leasingCalculatorState.postValue(newState)
                }
            }
        }
    }

    private fun recalculateLeasing(formState: LeasingCalculatorState.Form): Job =
        viewModelScope.launch {
            try {
                val formData = formState.formData
                val deposit = formData.deposit
                val contractLength = formData.contractLength.option.value
                val mileage = formData.mileage.option.value

                // Shows the loading status on the form before the request is sent.
                updateFormState(transformer::updateLeasingLoadingStatus)

                val result = leasingRepository.getLeasingRecalculate(
                    vehicleId = vehicleId,
                    deposit = deposit,
                    contractLength = contractLength,
                    mileage = mileage
                )

                updateFormState { currentState ->
                    // Only apply the result if the form has not changed since the request was started
                    if (formData == currentState.formData) {
                        // Replacing leasingInformation under the lock means later depositMax
                        // checks and tracking use the recalculated copy.
                        leasingInformation = leasingInformation.copy(
                            deposit = deposit,
                            contractLength = contractLength,
                            mileage = mileage,
                            nominalInterestRate = result.nominalInterestRate,
                            effectiveInterestRate = result.effectiveInterestRate,
                            residualValue = result.residualValue,
                            totalLeasingAmount = result.totalLeasingAmount,
                            monthlyPayment = result.monthlyPayment
                        )
                        transformer.updateLeasingCalculationResult(currentState, leasingInformation)
                    } else {
                        // A stale result returns the state unchanged, so nothing is posted.
                        currentState
                    }
                }
            } catch (apiError: ApiError) {
                updateFormState {
                    // The API error is applied to whichever form is current when the request
                    // fails.
                    transformer.updateLeasingCalculationApiError(it, apiError)
                }
            }
        }
}
