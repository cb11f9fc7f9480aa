/*
 * Gathers connection settings with a nested AuthConfig; isLoggingEnabled defaults to false.
 */
package ch.welnezo.core.entities

data class ApiConfig(
    val apiVersion: String,
    val baseUrl: String,
    val udid: String,
    val userAgent: String,
    val authConfig: AuthConfig,
    val bureaucratSecretKey: String,
    val isLoggingEnabled: Boolean = false,
)
