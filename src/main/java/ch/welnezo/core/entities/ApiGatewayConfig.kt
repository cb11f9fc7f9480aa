/*
 * Like ApiConfig but with gatewayUrl, no AuthConfig or secret key.
 */
package ch.welnezo.core.entities

data class ApiGatewayConfig(
    val apiVersion: String,
    val gatewayUrl: String,
    val udid: String,
    val userAgent: String,
    val isLoggingEnabled: Boolean = false,
)
