/*
 * Records the token and language last registered with Azure, and when.
 */
package ch.welnezo.core.android.internal.notification.entities

import ch.welnezo.core.localization.models.Language

import java.util.Date

internal data class AzureToken(
    val language: Language,
    val token: String,
    val dateModified: Date
)
