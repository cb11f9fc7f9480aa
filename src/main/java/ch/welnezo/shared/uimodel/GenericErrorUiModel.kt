/*
 * Pairs a required title and message describing an error to show.
 */
package ch.welnezo.shared.uimodel

data class GenericErrorUiModel(
    val title: String, val message: String
)
