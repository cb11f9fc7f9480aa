package ch.welnezo.feature.leasing.ui.request.models

/**
 * Immutable UI state for the leasing request form screen.
 */
data class LeasingRequestState(
    val navigationTitle: String,
    val message: LeasingRequestTextField,
    val name: LeasingRequestTextField,
    val phoneNumber: LeasingRequestTextField,
    val email: LeasingRequestTextField,
    val isTradeIn: Boolean,
    val tradeInLabel: String,
    val term: String,
    val submitButtonLabel: String
)
