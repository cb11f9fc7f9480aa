/*
 * Pairs each phone type with a fixed numeric id value.
 */
package ch.welnezo.core.entities.vehicle

enum class PhoneType(val id: Int) {
    Private(2),
    Fax(4),
}
