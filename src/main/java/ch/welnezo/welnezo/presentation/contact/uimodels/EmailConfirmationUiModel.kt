/*
 * The four localized texts of the confirmation page: a success message, plus the insurance title,
 * text and button label.
 */
package ch.welnezo.welnezo.presentation.contact.uimodels

data class EmailConfirmationUiModel(
    val confirmationMessageSuccess: String,
    val insuranceComparisonTitle: String,
    val insuranceDescription: String,
    val insuranceButtonTitle: String
)
