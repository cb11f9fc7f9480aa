/*
 * Contract for registering a push token with an Azure notification hub and for removing it, with
 * hub failures reported as NotificationException.
 */
package ch.welnezo.core.android.internal.notification

import ch.welnezo.core.android.notification.NotificationException
import ch.welnezo.core.android.notification.entities.PushType
import ch.welnezo.core.localization.models.Language

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

interface AzureService {
    /**
     * Declares the two security exceptions separately from NotificationException, so callers can
     * tell them apart from hub errors.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, NotificationException::class)
    fun registerTokenToAzure(token: String, language: Language, pushTypes: List<PushType>)

    @Throws(NotificationException::class)
    fun unregisterTokenFromAzure(token: String)
}
