/*
 * Gson model for cached audience JSON; the list itself may be null.
 */
package ch.brivetro.digital.audience

data class Audiences(
    val audiences: List<String>?
)
