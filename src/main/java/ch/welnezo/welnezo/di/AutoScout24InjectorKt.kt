/*
 * Holds build- and resource-dependent helpers for the injector. getDomain maps the build flag to
 * As24 or Ms24. The App extensions compute the user agent and the Azure push configuration anew on
 * each access.
 */
package ch.welnezo.welnezo.di

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.ApiHeaderUtil
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.entities.Domain

private const val AZURE_CONNECT_STRING =
    "Endpoint=sb://pushhub.carmarket.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=%s"

private const val NATIVE_TRACKING_URL = "https://stats.carmarket.example"

internal fun getDomain() = if (BuildConfigUtil.isAS24()) Domain.As24 else Domain.Ms24

internal val App.userAgent: String
    get() = ApiHeaderUtil.getUserAgent(this)

internal val App.azureConfig: AzureConfig
    get() {
        // The %s slot is filled with the shared access key read from string resources.
        val connectString = AZURE_CONNECT_STRING.format(resources.getString(R.string.azure_shared_access_key))
        // Uses the same domain check as the API token choice, so the push hub always matches the
        // app domain.
        val hubName = if (getDomain() == Domain.As24) "autoscout-live" else "motoscout-live"
        val tagSecretKey = resources.getString(R.string.azure_tag_secret_key)
        val tag = "android_searchjobs"

        return AzureConfig(connectString, hubName, tagSecretKey, tag)
    }
