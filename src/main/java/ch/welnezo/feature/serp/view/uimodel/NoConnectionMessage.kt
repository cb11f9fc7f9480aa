/*
 * Carries the title and body text of a no-connection message as two non-null strings.
 */
package ch.welnezo.feature.serp.view.uimodel

data class NoConnectionMessage(
    val title: String,
    val message: String
)
