/*
 * One contact block on the About screen; openingHours1 pairs a label with its text.
 */
package ch.welnezo.welnezo.presentation.about.uimodels

data class AboutContactUiModel(
    val title: String,
    val emailDesc: String,
    val email: String,
    val phoneDesc: String,
    val phone: String,
    val openingHours1: Pair<String, String>
)
