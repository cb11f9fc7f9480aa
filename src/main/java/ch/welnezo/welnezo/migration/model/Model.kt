/*
 * Id with an optional name; data class equality compares both.
 */
package ch.welnezo.welnezo.migration.model

data class Model(
    val id: Int,
    val name: String?
)
