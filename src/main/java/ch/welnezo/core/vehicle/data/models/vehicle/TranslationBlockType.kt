/*
 * Enum of translation block kinds; Text, Image, Line and List carry their own names as their text
 * value.
 */
package ch.welnezo.core.vehicle.data.models.vehicle

enum class TranslationBlockType(val value: String) {
    Text("Text"),
    Image("Image"),
    Line("Line"),
    List("List"),
    Unknown("")
}
