/*
 * Immutable form-field value whose label is required, while its text and error may each be null.
 */
package ch.welnezo.feature.leasing.ui.request.models

data class LeasingRequestTextField(
    val label: String,
    val text: String?,
    val error: String?
)
