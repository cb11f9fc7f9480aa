/*
 * Enum of text block styles; Title, Bold, Cursive and Normal carry their own names as their text
 * value.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

enum class TranslationBlockStyle(val value: String) {
    Title("Title"),
    Bold("Bold"),
    Cursive("Cursive"),
    Normal("Normal"),
    Unknown("")
}
