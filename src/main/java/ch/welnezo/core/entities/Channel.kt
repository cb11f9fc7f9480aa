/*
 * Pairs each client channel with a fixed numeric id; only Android is defined.
 */
package ch.welnezo.core.entities

enum class Channel(val id: Int) {
    Android(4),
}
