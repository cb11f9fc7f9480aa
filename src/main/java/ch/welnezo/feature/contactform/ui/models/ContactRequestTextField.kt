/*
 * Holds one contact form field's label, entered text and optional error message.
 */
package ch.welnezo.feature.contactform.ui.models

data class ContactRequestTextField(
    val label: String,
    val text: String?,
    val error: String?
)
