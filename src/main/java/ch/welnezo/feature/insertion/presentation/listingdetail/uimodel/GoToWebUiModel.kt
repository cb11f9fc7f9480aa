/*
 * Title and button texts plus a nullable url, which must be non-null for a GoToWeb event.
 */
package ch.welnezo.feature.insertion.presentation.listingdetail.uimodel

data class GoToWebUiModel(
    val goToWebTitle: String,
    val goToWebButton: String,
    val url: String?
)
