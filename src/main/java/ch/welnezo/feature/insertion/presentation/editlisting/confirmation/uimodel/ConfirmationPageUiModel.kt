/*
 * Holds the text shown on the listing confirmation page, plus a reference vehicle id and a survey
 * link, all as non-null strings.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel

data class ConfirmationPageUiModel(
    val screenTile: String,
    val thankYouTitle: String,
    val recapTitle: String,
    val recapDescription: String,
    val contactTitle: String,
    val contactButton: String,
    val referenceVehicleId: String,
    val feedbackTitle: String,
    val feedbackDescription: String,
    val shareOpinionButton: String,
    val createAnotherListing: String,
    val surveyLink: String
)
