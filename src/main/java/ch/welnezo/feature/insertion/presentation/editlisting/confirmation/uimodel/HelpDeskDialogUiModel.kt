/*
 * Holds already-localized texts for the help desk dialog: a title, a description, a vehicle
 * reference line, phone details and email details.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel

data class HelpDeskDialogUiModel(
    val title: String,
    val description: String,
    val vehicleIdRef: String,
    val phoneTitle: String,
    val openingDays: String,
    val openingHours: String,
    val phoneNumber: String,
    val emailTitle: String,
    val emailAddress: String
)
