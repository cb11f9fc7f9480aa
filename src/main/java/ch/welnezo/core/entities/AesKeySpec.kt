/*
 * Bundles a key string and an iv string into one immutable value.
 */
package ch.welnezo.core.entities

data class AesKeySpec(
    val key: String,
    val iv: String,
)
