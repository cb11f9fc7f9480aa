/*
 * Represents the leasing calculator screen as exactly one of three states, Loading, Form or Error,
 * each exposing a title.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

sealed class LeasingCalculatorState {
    abstract val title: String

    data class Loading(override val title: String) : LeasingCalculatorState()
    /**
     * Form narrows deposit to an integer input property while the other properties stay general;
     * calculatorName may be null.
     */
    data class Form(
        override val title: String,
        val purchasePrice: LeasingProperty,
        val deposit: LeasingProperty.IntegerInputProperty,
        val contractLength: LeasingProperty,
        val mileage: LeasingProperty,
        val interestRate: LeasingProperty,
        val residualValue: LeasingProperty,
        val totalLeasingAmount: LeasingProperty,
        val disclaimerHtmlText: String,
        val monthlyPaymentTemplate: String,
        val monthlyPaymentText: String,
        val nextButtonLabel: String,
        val formStatus: LeasingFormStatus,
        val formData: LeasingFormData,
        val calculatorName: String?
    ) : LeasingCalculatorState()

    data class Error(
        override val title: String,
        val errorCode: Int,
        val errorMessage: String,
        val actionButtonLabel: String
    ) : LeasingCalculatorState()

    companion object {
        /**
         * Both constants are negative Int values, matching the Int type of errorCode in Error.
         */
        const val API_REQUEST_ERROR = -1
        const val LEASING_NOT_AVAILABLE_ERROR = -2
    }
}
