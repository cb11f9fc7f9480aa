/*
 * Text for the empty search-job row: title, message and button label.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

class SearchJobEmptyItem(
    val title: String,
    val message: String,
    val searchButton: String
)
