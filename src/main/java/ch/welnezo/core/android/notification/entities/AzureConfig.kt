/*
 * Data class grouping four configuration strings, with value-based equality and copy.
 */
package ch.welnezo.core.android.notification.entities

data class AzureConfig(
        val connectString: String,
        val hubName: String,
        val tagSecretKey: String,
        val templateName: String
)
