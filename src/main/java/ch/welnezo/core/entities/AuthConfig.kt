/*
 * Holds the auth URL, token, scope and anonymous login credentials as strings.
 */
package ch.welnezo.core.entities

data class AuthConfig(
    val authUrl: String,
    val authToken: String,
    val authScope: String,
    val anonymousUsername: String,
    val anonymousPassword: String,
)
