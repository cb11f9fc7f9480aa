/*
 * Registers an FCM token on an Azure NotificationHub and removes it again. registerTokenToAzure
 * first builds a tag list and a language-specific JSON template, then makes a native registration
 * followed by a template registration with the same tags. Unregistering drops all registrations
 * for the token in one call. Hub errors are wrapped in NotificationException with a numeric code,
 * while hashing errors from tag creation propagate unwrapped.
 */
package ch.welnezo.core.android.internal.notification

import ch.welnezo.core.android.notification.NotificationException
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.android.notification.entities.PushType
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.util.CryptoUtil

import com.microsoft.windowsazure.messaging.NotificationHub

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.inject.Inject

import timber.log.Timber

internal class AzureServiceImpl @Inject constructor(
    private val azureConfig: AzureConfig,
    private val notificationHub: NotificationHub
) : AzureService {

    /**
     * Keys of the template's data object; each maps to a hub placeholder of the same name, some
     * suffixed with the language code.
     */
    companion object {
        const val DATA_FIELD_MESSAGE = "message"
        const val DATA_FIELD_TITLE = "title"
        const val DATA_FIELD_PUSH_TYPE = "pushtype"
        const val DATA_FIELD_IDS = "ids"
        const val DATA_FIELD_PAYLOAD_VERSION = "payloadversion"
        const val DATA_FIELD_ERROR_MESSAGE = "errormessage"
        const val DATA_FIELD_MIN_APP_VERSION = "minappversion"
        const val DATA_FIELD_MAX_APP_VERSION = "maxappversion"
    }

    /**
     * Register the token to Microsoft notification hub
     *
     * @param token FCM token that receives messages when Google sends
     * @param language The current language
     * @param pushTypes Push types. Each value will be registered with a prefix "pushtype:"
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, NotificationException::class)
    override fun registerTokenToAzure(
        token: String,
        language: Language,
        pushTypes: List<PushType>
    ) {
        // Built before any hub call, so a hashing failure aborts registration without contacting
        // the hub.
        val tagList = createTags(
            token,
            azureConfig.tagSecretKey,
            language.isoCode,
            pushTypes
        )

        Timber.d("registerToAzure()")

        val template = createTemplate(language.isoCode)

        // Register Native notifications
        Timber.d("Register token to Azure")
        // Native registration comes first; if it throws, code 3 is raised and the template
        // registration is never attempted.
        try {
            notificationHub.register(token, *tagList)
        } catch (e: Exception) {
            throw NotificationException(
                3,
                e.localizedMessage, e
            )
        }

        // Register Template notifications
        Timber.d("Register template[${azureConfig.templateName}] - $template")
        // Reuses the native registration's tags; a failure here raises code 4 after the native
        // registration has already succeeded.
        try {
            notificationHub.registerTemplate(token, azureConfig.templateName, template, *tagList)
        } catch (e: Exception) {
            throw NotificationException(
                4,
                e.localizedMessage, e
            )
        }

        Timber.d("Register to Azure is successful")
    }

    /**
     * Unregister messages to Azure
     */
    @Throws(NotificationException::class)
    override fun unregisterTokenFromAzure(token: String) {
        Timber.i("Unregister Token from Azure")
        try {
            // Removes all registrations for this token in one call; any failure is logged and
            // rethrown as code 2.
            notificationHub.unregisterAll(token)
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
            throw NotificationException(2, e.localizedMessage, e)
        }

        Timber.i("Unregister successfully!!!")
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    internal fun createTags(
        token: String,
        secretKey: String,
        isoLanguage: String,
        pushTypes: List<PushType>
    ): Array<String> {
        // For language de with push types whose values are a and b, the result is lng:de,
        // ostype:android, pushtype:a, pushtype:b, then the token tag last. An empty list yields
        // just three tags.
        val tags = arrayListOf<String>()

        tags.add("lng:$isoLanguage")
        tags.add("ostype:android")
        pushTypes.forEach {
            tags.add("pushtype:${it.value}")
        }

        // The token goes through CryptoUtil.toHMACMD5String keyed by tagSecretKey, so the tag
        // carries that derived string instead of the raw token.
        tags.add("token:" + CryptoUtil.toHMACMD5String(token, secretKey))
        return tags.toTypedArray()
    }

    /**
     * Produces one JSON data object with eight string fields. For isoLanguage de, message, title
     * and errormessage become $(message_de), $(title_de) and $(errormessage_de). The fields
     * pushtype, ids, payloadversion, minappversion and maxappversion point to unsuffixed
     * placeholders such as $(ids).
     */
    internal fun createTemplate(isoLanguage: String): String {
        // Language-dependent fields point to placeholders suffixed with the language code
        val messageTemplate = String.format(
            "{" +
                "\"data\":" +
                "{" +
                "\"%s\":\"$(%s_%s)\", " +
                "\"%s\":\"$(%s_%s)\", " +
                "\"%s\":\"$(%s)\", " +
                "\"%s\":\"$(%s)\", " +
                "\"%s\":\"$(%s)\", " +
                "\"%s\":\"$(%s_%s)\", " +
                "\"%s\":\"$(%s)\", " +
                "\"%s\":\"$(%s)\"" +
                "}" +
                "}",
            DATA_FIELD_MESSAGE,
            DATA_FIELD_MESSAGE,
            isoLanguage,
            DATA_FIELD_TITLE,
            DATA_FIELD_TITLE,
            isoLanguage,
            DATA_FIELD_PUSH_TYPE,
            DATA_FIELD_PUSH_TYPE,
            DATA_FIELD_IDS,
            DATA_FIELD_IDS,
            DATA_FIELD_PAYLOAD_VERSION,
            DATA_FIELD_PAYLOAD_VERSION,
            DATA_FIELD_ERROR_MESSAGE,
            DATA_FIELD_ERROR_MESSAGE,
            isoLanguage,
            DATA_FIELD_MIN_APP_VERSION,
            DATA_FIELD_MIN_APP_VERSION,
            DATA_FIELD_MAX_APP_VERSION,
            DATA_FIELD_MAX_APP_VERSION
        )
        return messageTemplate
    }
}
