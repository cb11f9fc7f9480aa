/*
 * Pairs a required Int id with a nullable name.
 */
package ch.welnezo.welnezo.migration.model

data class Make(
    val id: Int,
    val name: String?
)
